package app.core.callbacks;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnFailureListener;

import ads.AdManager;


public final class RewardAndSessionCallbacks implements OnUserEarnedRewardListener, OnFailureListener {
    public final int kind;

    public RewardAndSessionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are only logged; nothing is retried.
        Log.e("CameraPhotoURI", "Error: " + exc.getMessage());
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // The flag is set before the listener runs, so the listener sees it as true. A null
        // listener leaves only the flag set.
        AdManager.showing = true;
        AdManager.RewardedListener listener = AdManager.rewardedListener;
        if (listener != null) {
            listener.onRewarded(item);
        }
        Log.d("showRewardedAd", "User earned the reward.");
    }

}
