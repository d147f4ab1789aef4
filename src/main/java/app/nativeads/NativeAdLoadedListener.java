package app.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.adapters.ToolListAdapter;

/**
 * Hands a loaded native ad to the row that asked for it. The kind tells what the holder is; kind 4 is
 * a ToolListAdapter row, whose template view shows the ad.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object holder;
    public final int kind;

    public NativeAdLoadedListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 4:
                ((ToolListAdapter.ToolViewHolder) holder).adView.setNativeAd(nativeAd);
                break;
            default:
                break;
        }
    }
}
