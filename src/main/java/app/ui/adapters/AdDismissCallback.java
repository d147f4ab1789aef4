/*
 * Opens the tool at the stored position once an interstitial ends, whether it was dismissed or
 * failed to show; the shown event alone does nothing.
 */
package app.ui.adapters;

import ads.InterstitialManager;

public final class AdDismissCallback implements InterstitialManager.LegacyInterstitialListener {
    public final ToolListAdapter adapter;
    public final int position;

    public AdDismissCallback(ToolListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onAdDismissed() {
        adapter.openTool(position);
    }

    @Override
    public final void onAdFailed() {
        adapter.openTool(position);
    }

    @Override
    public final void onAdShown() {
    }
}
