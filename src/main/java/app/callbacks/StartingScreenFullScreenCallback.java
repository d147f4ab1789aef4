/*
 * Callback for an app-open ad that is already loaded when the splash animation ends. On dismissal,
 * show failure or load failure it moves to the main screen, and it logs an analytics event for the
 * first two.
 */
package app.callbacks;

import callbacks.ActivityCallback;

import com.example.android_open_ai.newUi.activities.StartingScreen;

import app.analytics.AnalyticsLogger;

/**
 * Unlike StartingScreenAdCallback, this callback also records dismissal and show failure as
 * analytics events.
 */
public final class StartingScreenFullScreenCallback implements ActivityCallback {
    public final StartingScreen screen;

    public StartingScreenFullScreenCallback(StartingScreen startingScreen) {
        this.screen = startingScreen;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
        AnalyticsLogger.logEvent(this.screen, "onAdDismissedFullScreenContent");
    }

    @Override
    public final void onAdFailedToShow() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
        AnalyticsLogger.logEvent(this.screen, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void onLoadFailed() {
        StartingScreen startingScreen = this.screen;
        startingScreen.jumpToMainScreen();
    }
}
