/*
 * Runs the settings screen: onCreate inflates the layout, checks that each required view exists,
 * wires each row to a click listener and subscribes to purchase and pro-status updates from
 * BillingManager. Each onResume does one of two things. When the user is not pro, ads are on and
 * the banner flag is set, it loads a fresh adaptive banner into adLayout. Otherwise it calls
 * activateProMode, which hides the upgrade and ad views and stores pro_user as true. Back presses
 * go through exitScreen, which may show an interstitial, depending on a counter kept on
 * MainActivity, before finishing. Flags are read from and written to App.prefs, and the adView
 * field is shared between onResume and onDestroy.
 */
package com.example.android_open_ai.newUi.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.InterstitialManager;

import base.BaseActivity;

import billing.BillingManager;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.skyfishjy.library.RippleBackground;

import databinding.SettingScreenBinding;

import app.clicklistener.ClickListener;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;

import app.callbacks.ActivityResultHandler;
import app.callbacks.BillingObserver;
import app.callbacks.PurchaseObserver;
import app.callbacks.SettingAdListener;
import app.callbacks.SettingClickListener;
import app.callbacks.SettingsProRateClickListener;
import app.callbacks.SettingsTermsClickListener;

import app.prompt.CameraClickListener;

import util.ViewFinder;

public final class SettingScreen extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Banner created on each qualifying onResume. It stays null until the first such call, and the
     * previous instance is destroyed before a new one replaces it or when the activity is
     * destroyed.
     */
    public AdView adView;
    /**
     * Set only at the end of a successful onCreate. Every later method reads views through it, so
     * none of them may run before onCreate completes.
     */
    public SettingScreenBinding binding;

    @Override
    public final void onBackPressed() {
        exitScreen();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root is attached by setContentView once every required
        // child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting_screen, null, false);
        // i always holds the ID currently being looked up, and each successful check advances it
        // before the next lookup. If any lookup returns null, the exception thrown after the
        // nested checks names exactly that view.
        int i = R.id.ContactUsImg;
        ImageView contactUsImg = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ContactUsImg);
        if (contactUsImg != null) {
            i = R.id.ContactUsTv;
            TextView contactUsTv = (TextView) ViewFinder.findChildViewById(inflate, R.id.ContactUsTv);
            if (contactUsTv != null) {
                i = R.id.CrossImgView;
                View crossImgView = ViewFinder.findChildViewById(inflate, R.id.CrossImgView);
                if (crossImgView != null) {
                    i = R.id.adLayout;
                    FrameLayout adLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.adLayout);
                    if (adLayout != null) {
                        i = R.id.bannerAdRemoveImg;
                        ImageView bannerAdRemoveImg = (ImageView) ViewFinder.findChildViewById(inflate, R.id.bannerAdRemoveImg);
                        if (bannerAdRemoveImg != null) {
                            i = R.id.bannerAdRl;
                            RelativeLayout bannerAdRl = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.bannerAdRl);
                            if (bannerAdRl != null) {
                                i = R.id.btnBack;
                                ImageView btnBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btnBack);
                                if (btnBack != null) {
                                    i = R.id.conMoreApp;
                                    ConstraintLayout conMoreApp = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.conMoreApp);
                                    if (conMoreApp != null) {
                                        i = R.id.conProLayout;
                                        ConstraintLayout conProLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.conProLayout);
                                        if (conProLayout != null) {
                                            i = R.id.consContactUs;
                                            ConstraintLayout consContactUs = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.consContactUs);
                                            if (consContactUs != null) {
                                                i = R.id.consPolicy;
                                                ConstraintLayout consPolicy = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.consPolicy);
                                                if (consPolicy != null) {
                                                    i = R.id.consRateUs;
                                                    ConstraintLayout consRateUs = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.consRateUs);
                                                    if (consRateUs != null) {
                                                        i = R.id.consTerms;
                                                        ConstraintLayout consTerms = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.consTerms);
                                                        if (consTerms != null) {
                                                            i = R.id.imageView10;
                                                            // These views are only checked for presence; they
                                                            // are not stored in the binding.
                                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView10)) != null) {
                                                                i = R.id.imageView6;
                                                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView6)) != null) {
                                                                    i = R.id.imageView7;
                                                                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView7)) != null) {
                                                                        i = R.id.imageView8;
                                                                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView8)) != null) {
                                                                            i = R.id.imageView9;
                                                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView9)) != null) {
                                                                                i = R.id.invoicesRipple;
                                                                                RippleBackground invoicesRipple = (RippleBackground) ViewFinder.findChildViewById(inflate, R.id.invoicesRipple);
                                                                                if (invoicesRipple != null) {
                                                                                    i = R.id.scrollView3;
                                                                                    if (((ScrollView) ViewFinder.findChildViewById(inflate, R.id.scrollView3)) != null) {
                                                                                        i = R.id.textView3;
                                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView3)) != null) {
                                                                                            i = R.id.textView6;
                                                                                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView6)) != null) {
                                                                                                i = R.id.textView7;
                                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView7)) != null) {
                                                                                                    i = R.id.textView8;
                                                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView8)) != null) {
                                                                                                        i = R.id.textView9;
                                                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView9)) != null) {
                                                                                                            // The cast requires the layout's root element to be
                                                                                                            // a ConstraintLayout.
                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                            this.binding = new SettingScreenBinding(root, crossImgView, adLayout, bannerAdRemoveImg, bannerAdRl, btnBack, conMoreApp, conProLayout, consContactUs, consPolicy, consRateUs, consTerms, invoicesRipple);
                                                                                                            setContentView(root);
                                                                                                            AnalyticsLogger.logEvent(this, "openSettingScreen");

                                                                                                            // Each listener gets this activity and an int that
                                                                                                            // picks its action. The classes are reused across
                                                                                                            // views, so changing a number changes what that view
                                                                                                            // does.
                                                                                                            this.binding.btnBack.setOnClickListener(new ClickListener(this, 7));

                                                                                                            this.binding.conMoreApp.setOnClickListener(new CameraClickListener(this, 8));

                                                                                                            // Kind 1 of this listener is on the rate row and
                                                                                                            // kind 0 on bannerAdRemoveImg further down. The same
                                                                                                            // pairing of 1 and 0 holds for
                                                                                                            // SettingsTermsClickListener (terms row and pro
                                                                                                            // layout) and SettingClickListener (policy row and
                                                                                                            // contact row).
                                                                                                            this.binding.consRateUs.setOnClickListener(new SettingsProRateClickListener(this, 1));

                                                                                                            this.binding.consTerms.setOnClickListener(new SettingsTermsClickListener(this, 1));

                                                                                                            this.binding.consPolicy.setOnClickListener(new SettingClickListener(this, 1));
                                                                                                            // Asks BillingManager to check existing purchases
                                                                                                            // for the configured product and subscription IDs,
                                                                                                            // reporting to a PurchaseObserver built with this
                                                                                                            // activity and kind 5.
                                                                                                            BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, this, new PurchaseObserver(this, 5));
                                                                                                            Context billingContext = BillingManager.context;
                                                                                                            // Registers handlers, each built with this activity
                                                                                                            // and kind 4, for BillingManager's pro-status and
                                                                                                            // purchase updates.
                                                                                                            BillingManager.observeProStatus(this, new ActivityResultHandler(this, 4));
                                                                                                            BillingManager.observePurchases(this, new BillingObserver(this, 4));

                                                                                                            this.binding.invoicesRipple.startRippleAnimation();

                                                                                                            this.binding.bannerAdRemoveImg.setOnClickListener(new SettingsProRateClickListener(this, 0));

                                                                                                            this.binding.conProLayout.setOnClickListener(new SettingsTermsClickListener(this, 0));


                                                                                                            // The interstitial check runs only for users who are
                                                                                                            // not pro and have ads switched on.
                                                                                                            if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
                                                                                                                InterstitialManager.isInterstitialLoaded();
                                                                                                            }


                                                                                                            this.binding.consContactUs.setOnClickListener(new SettingClickListener(this, 0));
                                                                                                            // Returning here is the only way out of the success
                                                                                                            // path; falling through any failed check reaches the
                                                                                                            // throw below.
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if ContactUsTv is missing, i still
        // holds R.id.ContactUsTv, and getResourceName yields its full package:id/ContactUsTv name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner, if one was ever created, together with the activity.
        super.onDestroy();
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // All three flags must hold to show a banner. If any is false, the banner branch is
        // skipped and activateProMode runs instead.
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("bannerSettingActivity")) {
            this.binding.adLayout.setVisibility(View.VISIBLE);

            // The previous banner is destroyed and the container emptied, so each resume leaves
            // exactly one AdView in adLayout.
            if (this.adView != null) this.adView.destroy(); this.binding.adLayout.removeAllViews();
            this.adView = new AdView(this);
            // Alternate between the two banner ad units on each load.
            if (App.prefs.getBoolean("bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2");
                AdView adView = this.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                }
            } else {
                AdView adView2 = this.adView;
                if (adView2 != null) {
                    adView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                }
                Log.d("myBannerId", "Ad load with Id 1");
            }
            // Flipping the flag after choosing makes successive loads alternate. With the flag
            // false, this load uses unit 1 and stores true, so the next resume uses unit 2.
            App.prefs.putBoolean("bannerAdIdShift", !App.prefs.getBoolean("bannerAdIdShift"));

            this.binding.adLayout.addView(this.adView);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);

            // The adaptive size API takes width in dp, so the pixel width is divided by density.
            // getWidth returns 0 before the container has been laid out, and in that case the full
            // screen width is used. Example: 1080 px at density 2.75 gives 392.7, truncated to 392
            // dp by the int cast.
            float density = displayMetrics.density;
            float width = this.binding.adLayout.getWidth();
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
            AdView adView3 = this.adView;
            if (adView3 != null) {
                adView3.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
            }
            AdRequest build = new AdRequest.Builder().build();
            AdView adView4 = this.adView;
            if (adView4 != null) {
                // SettingAdListener is constructed with this activity to receive the banner's ad
                // events.
                adView4.setAdListener(new SettingAdListener(this));
            }
            AdView adView5 = this.adView;
            if (adView5 != null) {
                // Both branches return, so the ad path never falls through to activateProMode.
                adView5.loadAd(build);
                return;
            }
            return;
        }
        // Reached when the user is pro, ads are off, or the banner flag is off; in each case
        // pro_user is then stored as true.
        activateProMode();
    }


    /**
     * Logs the back event, then finishes either directly or through the interstitial listener's
     * callbacks.
     */
    public final void exitScreen(){

        AnalyticsLogger.logEvent(this, "btnBackPressSettingScreen");



        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("closeSettingActivityIntestial")) {
            // The counter is tested before it is incremented. A count of 0, 4, 8 and so on
            // attempts the ad, while other counts finish at once. Exits that fail the flag check
            // do not advance it.
            if (MainActivity.interstitialCounter % 4 == 0) {
                Log.d("showToastValue", "setViewPager1: true");
                if (InterstitialManager.isInterstitialLoaded()) {
                    // The activity finishes as soon as the ad is shown or fails to show, which is
                    // why the dismissed callback is left empty.
                    InterstitialManager.showInterstitialAd(this, new InterstitialManager.LegacyInterstitialListener() {
                        @Override
                        public void onAdShown() {
                            finish();
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdFailed() {
                            finish();
                        }
                    });
                } else {
                    // No interstitial is ready, so the screen finishes without waiting for one to
                    // load.
                    finish();
                }
            } else {
                finish();
            }
            // Incremented whether or not an ad was shown, as long as the non-pro, ads-on and flag
            // conditions held.
            MainActivity.interstitialCounter++;
        } else {
            finish();
        }
    }
    /**
     * "More apps" (CameraClickListener kind 8): opens the publisher's page on the Play Store. Any
     * exception, such as no app handling VIEW, is printed and the click does nothing.
     */
    public final void openMoreApps() {
        // Logged before the intent is attempted, so the event is recorded even when no activity
        // can open the link.
        AnalyticsLogger.logEvent(this, "moreAppsSettingScreen");
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=App+Publisher")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the upgrade layout and stores pro_user as false. With bannerSettingActivity set, the
     * remove-ad image, cross image and banner container follow IS_AD_ON_OR_OF, visible when true
     * and gone when false. With it unset, the image and container are hidden and crossImgView
     * keeps its current visibility.
     */
    public final void updateProUi() {
        this.binding.conProLayout.setVisibility(View.VISIBLE);
        App.prefs.putBoolean("pro_user", false);
        if (App.prefs.getBoolean("bannerSettingActivity")) {
            View imageView = this.binding.bannerAdRemoveImg;
            imageView.setVisibility(App.prefs.getBoolean("IS_AD_ON_OR_OF") ? View.VISIBLE : View.GONE);
            View crossImageView = this.binding.crossImgView;
            crossImageView.setVisibility(App.prefs.getBoolean("IS_AD_ON_OR_OF") ? View.VISIBLE : View.GONE);
            View relativeLayout = this.binding.bannerAdRl;
            relativeLayout.setVisibility(App.prefs.getBoolean("IS_AD_ON_OR_OF") ? View.VISIBLE : View.GONE);
            return;
        }
        View imageView2 = this.binding.bannerAdRemoveImg;
        imageView2.setVisibility(View.GONE);
        View relativeLayout2 = this.binding.bannerAdRl;
        relativeLayout2.setVisibility(View.GONE);
    }

    /**
     * Hides the banner container, upgrade layout and both ad-removal images, then stores pro_user
     * as true and logs the event. The stored flag makes later onResume and exitScreen calls skip
     * every ad path.
     */
    public final void activateProMode() {
        this.binding.bannerAdRl.setVisibility(View.GONE);
        this.binding.conProLayout.setVisibility(View.GONE);
        this.binding.bannerAdRemoveImg.setVisibility(View.GONE);
        this.binding.crossImgView.setVisibility(View.GONE);
        App.prefs.putBoolean("pro_user", true);
        AnalyticsLogger.logEvent(this, "proUserSettingScreen");
    }
}
