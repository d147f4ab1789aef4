/*
 * Shows a splash screen that either presents a preloaded app-open ad or plays a rotate animation.
 * When started with the showOpenAds extra, onCreate registers this activity as App.openAppAd's
 * full-screen listener and asks it to show, finishing when the ad is dismissed or fails to show.
 * Otherwise the animation runs with a StartingScreenAnimationListener attached. onStart preloads
 * the next app-open ad, alternating between two ad units, unless PRO_COUNTRIES is set or an ad is
 * already loaded or loading. jumpToMainScreen opens MainActivity once onboarding is recorded as
 * done and OnBoardingActivity otherwise, finishing the splash either way.
 */
package com.example.android_open_ai.newUi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.OpenAppAdLoadCallback;

import base.BaseActivity;

import callbacks.ActivityCallback;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.adManager.OpenAppAd;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import databinding.StartingScreenBinding;

import app.analytics.AnalyticsLogger;
import utils.AppPreferences;

import app.callbacks.StartingScreenAnimationListener;

import util.ViewFinder;

public final class StartingScreen extends BaseActivity implements ActivityCallback {
    public static final int DEFAULT_INDEX = 0;
    public StartingScreenBinding binding;

    /**
     * A failed load changes nothing on this screen; only the dismissed and failed-to-show results
     * end it.
     */
    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onAdShown() {
    }

    /**
     * Finishing here ends the ad path of the splash; neither this callback nor the failed-to-show
     * one calls jumpToMainScreen.
     */
    @Override
    public final void onAdDismissed() {
        finish();
    }

    @Override
    public final void onAdFailedToShow() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_starting_screen, null, false);
        // i tracks the ID being looked up so the exception after the checks names the first view
        // that is missing.
        int i = R.id.appIcon;
        AppCompatImageView appIcon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.appIcon);
        if (appIcon != null) {
            i = R.id.appNameTv;
            TextView appNameTv = (TextView) ViewFinder.findChildViewById(inflate, R.id.appNameTv);
            if (appNameTv != null) {
                i = R.id.splashAnimationCl;
                ConstraintLayout splashAnimationCL = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.splashAnimationCl);
                if (splashAnimationCL != null) {
                    i = R.id.splashTitleTv;
                    TextView splashTitleTv = (TextView) ViewFinder.findChildViewById(inflate, R.id.splashTitleTv);
                    if (splashTitleTv != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new StartingScreenBinding(root, appIcon, appNameTv, splashAnimationCL, splashTitleTv);


                        setContentView(root);
                        // With the extra present but App.openAppAd null, no ad is requested and no
                        // animation starts.
                        if (getIntent().hasExtra("showOpenAds")) {
                            OpenAppAd openAppAd = App.openAppAd;
                            if (openAppAd != null) {
                                openAppAd.fullScreenListener = this;
                            }
                            if (openAppAd != null) {
                                openAppAd.showAdIfAvailable();
                            }
                        } else {
                            View splashAnimation = this.binding.splashAnimationCl;
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotateanimation);
                            animation.setAnimationListener(new StartingScreenAnimationListener(this));
                            splashAnimation.startAnimation(animation);
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // PRO_COUNTRIES skips preloading entirely; the pro_user check below only logs and does not
        // stop the load.
        if (App.prefs.getBoolean("PRO_COUNTRIES")) {
            return;
        }
        if (App.prefs.getBoolean("pro_user")) {
            Log.d("onStartSplash", "User is Pro No Ads load");
        }
        if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("openApp")) {
            OpenAppAd openAppAd = App.openAppAd;

            boolean adAvailable;
            if (openAppAd != null && openAppAd.isAdAvailable()) {
                adAvailable = true;
            } else {
                adAvailable = false;
            }
            if (adAvailable) {
                Log.d("onStartSplash", "Ads is Already Loaded");
                AnalyticsLogger.logEvent(this, "AdsAlreadyLoaded");
                return;
            }
            OpenAppAd openAppAd2 = App.openAppAd;
            if (openAppAd2 != null) {
                // isLoadingAd is set before the load call, so another onStart while that request
                // is in flight sends no duplicate request.
                if (!openAppAd2.isLoadingAd && !openAppAd2.isAdAvailable()) {
                    // Alternate between the two open-app ad units on each load.
                    String adUnitId = (App.prefs.getBoolean("openAdIdShift")) ? "YOUR_OPEN_AD_UNIT_ID_2" : "YOUR_OPEN_AD_UNIT_ID_1";
                    // Flipping the flag makes consecutive requests alternate: a false flag picks
                    // unit 1 now and stores true, so the next request picks unit 2.
                    App.prefs.putBoolean("openAdIdShift", !App.prefs.getBoolean("openAdIdShift"));
                    Log.d(openAppAd2.TAG, "Send laod Request");
                    openAppAd2.isLoadingAd = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AppOpenAd.load(App.instance, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new OpenAppAdLoadCallback(openAppAd2));
                }
            }
        }
    }

    public final void jumpToMainScreen() {
        AnalyticsLogger.logEvent(this, "jumpToNewMainScreen");
        StringBuilder sb = new StringBuilder();
        sb.append("jumpToMainScreen: ");
        AppPreferences prefs = App.prefs;
        boolean loggedBoardingValue;
        // An uninitialized preferences store counts as onboarding not done, which sends the user
        // to OnBoardingActivity.
        if (prefs.initialized) {
            SharedPreferences sharedPreferences = prefs.preferences;
            loggedBoardingValue = sharedPreferences.getBoolean("CHECK_LAUNCH_BOARDING", false);
        } else {
            loggedBoardingValue = false;
        }
        sb.append(loggedBoardingValue);
        Log.d("OnBoardingValue", sb.toString());
        AppPreferences prefsForLaunch = App.prefs;
        boolean onBoardingDone = false;
        if (prefsForLaunch.initialized) {
            SharedPreferences sharedPreferences = prefsForLaunch.preferences;
            onBoardingDone = sharedPreferences.getBoolean("CHECK_LAUNCH_BOARDING", false);
        }
        if (onBoardingDone) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing after startActivity removes the splash, so Back from the next screen does
            // not return to it.
            finish();
            return;
        }
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }
}
