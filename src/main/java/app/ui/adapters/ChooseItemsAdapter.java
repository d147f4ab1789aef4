/*
 * Shows a list of ToolsElement entries as selectable rows and styles each row by its element's
 * selection flag. Each bind inflates or reuses a ChooseItemViewHolder, sets its background, text
 * colour and header, and attaches a SelectionClickListener. That listener carries the adapter and
 * the row index, so the tap handling lives outside this class. The items list is the caller's own
 * list, held by reference rather than copied, so rows reflect whatever that list holds when they
 * are bound.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ChooseItemsListener;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.ToolsElement;

import java.util.ArrayList;

public final class ChooseItemsAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to resolve the two label colours. It is set once from the Activity
     * given to the constructor.
     */
    public Context context;
    public ArrayList<ToolsElement> items;
    public ArrayList<ToolsElement> selectedItems;
    public ChooseItemsListener listener;

    /**
     * The Kotlin checks throw a NullPointerException for a null argument before any field is
     * assigned. Each message names the parameter by the string given.
     */
    public ChooseItemsAdapter(Activity context, ChooseItemsListener yourItems, ArrayList newAssetsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(yourItems, "yourItems");
        Intrinsics.checkNotNullParameter(newAssetsList, "newAssetsList");
        this.context = context;
        this.listener = yourItems;
        this.items = newAssetsList;
        this.selectedItems = new ArrayList<>();
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself. Attaching it
        // here as well would add it to the parent twice.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_choose_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "view");
        return new ChooseItemViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter only ever returns a
        // ChooseItemViewHolder.
        ChooseItemViewHolder chooseItemVh = (ChooseItemViewHolder) holder;
        // Selected items get the highlighted background and a black label
        if (this.items.get(position).isSelection()) {
            chooseItemVh.itemLayout.setBackgroundResource(R.drawable.shape_choose_item_selected);
            chooseItemVh.headerText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            // Both branches set both properties. A recycled holder that last showed a selected row
            // would otherwise keep the highlighted background on an unselected one.
            chooseItemVh.itemLayout.setBackgroundResource(R.drawable.shape_choose_item);
            chooseItemVh.headerText.setTextColor(ContextCompat.getColor(this.context, R.color.gray_2000));
        }
        chooseItemVh.headerText.setText(this.items.get(position).getHeader());
        // A new listener is made on every bind and captures the index the row had at that bind.
        chooseItemVh.itemView.setOnClickListener(new SelectionClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the label and the container once per inflated row. Each lookup throws if the layout
     * has no view with that id.
     */
    public static final class ChooseItemViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;
        public LinearLayout itemLayout;

        public ChooseItemViewHolder(@NonNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.chooseItemTv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.chooseItemTv)");
            this.headerText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.itemLL);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.itemLL)");
            this.itemLayout = (LinearLayout) findViewById2;
        }


    }
}
