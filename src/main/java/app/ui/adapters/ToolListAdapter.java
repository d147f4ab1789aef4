/*
 * Lists the tools of one group; with showAds set, the first row shows a native ad instead of a
 * tool. Other rows show a title and a subtitle, and a tap goes through ToolClickListener, which
 * ends in openTool starting the task screen with the tool's prompt, placeholder and title. The
 * context is captured when a view holder is created, so ad loading and openTool both need
 * onCreateViewHolder to have run.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.adManager.NativeAdModule.TemplateView;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.models.Tool;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import app.nativeads.NativeAdLoadedListener;

import ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolListAdapter extends RecyclerView.Adapter {
    /**
     * When true, position 0 is given to the ad, and that tool's own title and button are never
     * shown, though it still counts in getItemCount.
     */
    public final boolean showAds;
    public final List<Tool> tools;
    public Context context;

    public ToolListAdapter(ArrayList tools, boolean showAds) {
        this.tools = tools;
        this.showAds = showAds;
    }

    @Override
    public final int getItemCount() {
        return tools.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder holderTemp = (ToolViewHolder) holder;

        // Each row sets both visibilities explicitly because holders are reused between the ad
        // slot and the tool rows.
        if (showAds && position == 0) {
            ViewUtils.show(holderTemp.adView);
            ViewUtils.hide(holderTemp.buttonLayout);
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContenxt");
                throw null;
            }
            // Each bind of the ad slot builds a new loader and sends a new request; the loaded ad
            // goes to NativeAdLoadedListener together with this holder.
            AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000");
            builder.forNativeAd(new NativeAdLoadedListener(holderTemp, 4));
            AdLoader adLoader = builder.build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "Builder(mContenxt, AdsId\u2026\n                .build()");
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            ViewUtils.hide(holderTemp.adView);
            ViewUtils.show(holderTemp.buttonLayout);
            holderTemp.titleView.setText(((Tool) tools.get(position)).getTitle());
            holderTemp.subtitleView.setText(((Tool) tools.get(position)).getSubtitle());
            // The listener captures the position at bind time.
            holderTemp.buttonLayout.setOnClickListener(new ToolClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Stored for openTool and ad loading; each new holder overwrites it with its parent's
        // context.
        this.context = context;
        Log.d("myViewType", String.valueOf(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "headerView");
        return new ToolViewHolder(view);
    }

    /**
     * Starts AISpecificTaskActivity with three extras taken from the tool at position. Throws
     * UninitializedPropertyAccessException if no holder has been created yet, since context is
     * then null.
     */
    public final void openTool(int position) {
        Context context = this.context;
        if (context != null) {
            Intent intent = new Intent(context, AISpecificTaskActivity.class);
            intent.putExtra("promptText", ((Tool) tools.get(position)).getPrompt());
            intent.putExtra("aIExpoloreTitle", ((Tool) tools.get(position)).getPlaceHolder());
            intent.putExtra("headings", ((Tool) tools.get(position)).getTitle());
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContenxt");
                throw null;
            }
            context2.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContenxt");
        throw null;
    }

    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final LinearLayout buttonLayout;
        public final TemplateView adView;

        /**
         * Looks up all four views; a missing one throws at creation.
         */
        public ToolViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.itemTitleTv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.itemTitleTv)");
            titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.subHeadningsTv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.subHeadningsTv)");
            subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.healthyDiatLL);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.healthyDiatLL)");
            buttonLayout = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.ad_template_sm);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.ad_template_sm)");
            adView = (TemplateView) findViewById4;
        }
    }
}
