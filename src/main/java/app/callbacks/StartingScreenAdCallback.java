/*
 * Waits on an app-open ad that is still loading on the splash screen. Dismissal, show failure and
 * load failure each move on to the main screen, while showing does nothing.
 * StartingScreenAnimationListener installs it when the ad is still loading.
 */
package app.callbacks;

import callbacks.ActivityCallback;

import com.example.android_open_ai.newUi.activities.StartingScreen;

public final class StartingScreenAdCallback implements ActivityCallback {
    public final StartingScreen screen;

    public StartingScreenAdCallback(StartingScreen startingScreen) {
        this.screen = startingScreen;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
    }

    @Override
    public final void onAdFailedToShow() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
    }

    @Override
    public final void onLoadFailed() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
    }
}
