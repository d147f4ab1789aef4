/*
 * When the splash animation ends, decides whether to show an app-open ad before leaving the splash
 * screen. Flags in App.preferences can skip the ad entirely. Otherwise the shared App.openAppAd is
 * either still loading, and a callback waits for it, or ready, and it is shown with a callback
 * that continues afterward. Every branch either calls jumpToMainScreen directly or hands that step
 * to a callback.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.example.android_open_ai.adManager.OpenAppAd;
import com.example.android_open_ai.newUi.activities.StartingScreen;
import com.example.android_open_ai.utility.App;

public final class StartingScreenAnimationListener implements Animation.AnimationListener {
    public final StartingScreen screen;

    public StartingScreenAnimationListener(StartingScreen startingScreen) {
        this.screen = startingScreen;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // PRO_COUNTRIES is checked before everything else, including the ad-on and pro-user
        // checks.
        if (App.preferences.getBoolean("PRO_COUNTRIES")) {
            StartingScreen startingScreen = this.screen;
            startingScreen.jumpToMainScreen();
            return;
        }
        StartingScreen startingScreen2 = this.screen;
        // The ad is skipped when ads are off, the open-app ad is off, or the user is pro. For
        // example, IS_AD_ON_OR_OF true, openApp true and pro_user false goes on to the ad checks
        // below.
        if (!App.preferences.getBoolean("IS_AD_ON_OR_OF") || !App.preferences.getBoolean("openApp") || App.preferences.getBoolean("pro_user")) {
            startingScreen2.jumpToMainScreen();
        } else if ((App.openAppAd != null && App.openAppAd.isLoadingAd)) {
            // An ad is still loading: move on once it finishes.
            OpenAppAd loadingAd = App.openAppAd;
            // Only the listener is installed here, so leaving the splash depends on the ad later
            // reporting dismissal, show failure or load failure to it.
            if (loadingAd != null) {
                loadingAd.fullScreenListener = new StartingScreenAdCallback(startingScreen2);
            }
        } else if ((App.openAppAd != null && App.openAppAd.isAdAvailable())) {
            OpenAppAd availableAd = App.openAppAd;
            if (availableAd != null) {
                // The listener is set before showAdIfAvailable so that the shown ad's dismiss or
                // failure event reaches it.
                availableAd.fullScreenListener = new StartingScreenFullScreenCallback(startingScreen2);
            }

            if (availableAd != null) {
                availableAd.showAdIfAvailable();
            }

            if (availableAd == null) {
                startingScreen2.jumpToMainScreen();
            }
        } else {
            // No ad is loading or ready, so the screen continues at once.
            startingScreen2.jumpToMainScreen();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
