/*
 * Decides whether a tap on a tool opens it at once or shows an interstitial ad first, based on pro
 * status, two ad preferences and a shared click counter.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.InterstitialManager;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.utility.App;

import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolListAdapter adapter;

    public final int position;

    public ToolClickListener(ToolListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ToolListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Pro users go straight to the tool without touching the counter, and so do non-pro users
        // unless both ad preferences are on.
        if (!App.prefs.getBoolean("pro_user")) {
            if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("openAiToolsExplore")) {
                // Only every fourth opening may show an interstitial first.
                if (MainActivity.interstitialCounter % 4 == 0) {
                    if (InterstitialManager.isInterstitialLoaded()) {
                        Context context = adapter.context;
                        if (context != null) {
                            // The adapter's context must be an Activity; in this case the tool
                            // opens from AdDismissCallback after the ad, not here.
                            Activity activity = (Activity) context;
                            AdDismissCallback adDismissCallback = new AdDismissCallback(adapter, position);
                            InterstitialManager.showInterstitialAd(activity, adDismissCallback);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContenxt");
                            throw null;
                        }
                    } else
                        adapter.openTool(position);
                } else
                    adapter.openTool(position);

                // The counter advances on every tap in this branch, whether an ad was shown or
                // not. Example: at counter 0 an ad is tried, taps at 1, 2 and 3 open directly, and
                // at 4 an ad is tried again.
                MainActivity.interstitialCounter++;
            } else {
                adapter.openTool(position);
            }
        } else {
            adapter.openTool(position);
        }
    }
}
