/*
 * Shows a list of accents, each with a flag image and a title, and highlights the row at
 * selectedPosition. Binding styles each row from that field and attaches an AccentClickListener.
 * The listener moves the selection, redraws the list and reports the chosen position to the
 * AccentSelectionListener. Rows are inflated with the context given at construction.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AccentSelectionListener;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.AccentModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccentAdapter extends RecyclerView.Adapter {
    public AccentSelectionListener accentSelection;
    public ArrayList<AccentModel> accents;
    /**
     * Starts at 0, so the first row is highlighted until a click changes it.
     */
    public int selectedPosition;
    public Context context;

    public AccentAdapter(Context context, ArrayList<AccentModel> arrayList, AccentSelectionListener accentSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accentSelection, "accentSelection");
        this.context = context;
        // Unlike the context and the listener, the list is not null-checked; it is read on every
        // count and bind.
        this.accents = arrayList;
        this.accentSelection = accentSelection;
    }

    @Override
    public final int getItemCount() {
        return this.accents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (AccentViewHolder) holder;
        Object obj = this.accents.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "accentList[position]");
        AccentModel accent = (AccentModel) obj;
        viewHolder.flagIcon.setImageResource(accent.getFlagImg());
        viewHolder.titleView.setText(accent.getFlagTitle());
        // Both branches set the background resource, so a recycled row does not keep the earlier
        // one; only the freshly set selected shape is tinted.
        if (position == this.selectedPosition) {
            viewHolder.background.setBackgroundResource(R.drawable.shape_old_explore_ai);
            Drawable background = viewHolder.background.getBackground();
            Context context2 = this.context;
            background.setTint(ContextCompat.getColor(context2, R.color.green_100));
            viewHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
        } else {
            viewHolder.background.setBackgroundResource(R.drawable.shape_et_border);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.green_100));
        }
        // A new listener on each bind captures this position; positions stay current because each
        // click rebinds every row.
        viewHolder.itemView.setOnClickListener(new AccentClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, so the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_accent_views, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AccentViewHolder(inflate);
    }

    public static final class AccentViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagIcon;
        public LinearLayout background;
        public TextView titleView;

        /**
         * Throws at creation if the layout lacks any of the three views.
         */
        public AccentViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.flagIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.flagIcon)");
            this.flagIcon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.countTitleTv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.countTitleTv)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.irishLL);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.irishLL)");
            this.background = (LinearLayout) findViewById3;
        }
    }
}
