/*
 * Collects text for one of three chat requests, a resume, interview preparation or language
 * learning, with the mode read in onCreate from the intent's "learnLanguage" extra and kept in
 * learnMode. onCreate binds the views, retitles and relabels the form for the mode, attaches click
 * handlers, and starts the billing connection together with its pro-status and purchase observers.
 * Each onResume chooses, from App.prefs flags, between building a fresh adaptive banner ad and
 * showing the pro layout. submitForm checks the fields that the current mode requires and, once
 * they are filled, opens ChatActivity with the entered values as extras. The adView field is
 * shared by onResume, which replaces it, and onDestroy, which destroys it.
 */
package com.example.android_open_ai.newUi.activities;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;

import billing.BillingManager;

import app.callbacks.ActivityResultHandler;
import app.callbacks.BillingObserver;
import app.callbacks.GenerateResumeAdListener;

import app.camera.BillingRefreshListener;

import app.clicklistener.ClickDispatcher;
import app.clicklistener.ClickListener;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skyfishjy.library.RippleBackground;

import databinding.GenrateResumeBinding;

import app.prompt.ActionClickListener;

import app.analytics.AnalyticsLogger;

public final class GenrateResumeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public GenrateResumeBinding binding;
    public AdView adView;
    /**
     * Starts at 1 and is overwritten with App.prefs.getQueryCount() on every onResume.
     */
    public int userType = 1;
    /**
     * Stays empty unless onCreate reads the extra; any value other than the two named modes makes
     * submitForm use the resume branch.
     */
    public String learnMode = "";

    /**
     * Records the user as not pro, then shows the banner views and preloads interstitial and
     * rewarded ads only when both the global ad switch and "aiToolsBanner" are on; in every other
     * case the banner views are hidden.
     */
    public final void showNonProAds() {
        App.prefs.putBoolean("pro_user", false);
        if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("aiToolsBanner")) {
            AdManager.loadInterstitialAd();
            // 0 is View.VISIBLE; the 8 used elsewhere in this class is View.GONE.
            getBinding().bannerAdRl.setVisibility(0);
            getBinding().bannerAdRemoveImg.setVisibility(0);
            AdManager.loadRewardedAd();
            AnalyticsLogger.logEvent(this, "nonProUserHistoryFragment");
            return;
        }
        getBinding().bannerAdRl.setVisibility(8);
        getBinding().bannerAdRemoveImg.setVisibility(8);
    }

    /**
     * Stores pro_user as true and hides the upgrade button together with both banner views.
     */
    public final void showProUi() {
        App.prefs.putBoolean("pro_user", true);
        getBinding().btnPro.setVisibility(8);
        getBinding().bannerAdRl.setVisibility(8);
        getBinding().bannerAdRemoveImg.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_genrate_resume, null, false);
        int id;
        // Bind the layout's views; a missing one ends in the exception below
        missingId:
        {
            // Each lookup sets id first, so a missing view is reported by its resource name after
            // the block; addBtn, exploreToolBar, guide, imageView3, reumeTitleCv and textView2
            // must be present but are not stored in the binding.
            id = R.id.adLayout;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.addBtn;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.backArrowImg;
            ImageView backArrowImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backArrowImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRemoveImg;
            ImageView bannerAdRemoveImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bannerAdRemoveImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRl;
            RelativeLayout bannerAdRl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (bannerAdRl == null) {
                break missingId;
            }
            id = R.id.btnPro;
            ConstraintLayout btnPro = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (btnPro == null) {
                break missingId;
            }
            id = R.id.desiredDesignationET;
            TextInputEditText desiredDesignationET = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (desiredDesignationET == null) {
                break missingId;
            }
            id = R.id.exploreToolBar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.filledTextField0;
            TextInputLayout filledTextField0 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (filledTextField0 == null) {
                break missingId;
            }
            id = R.id.filledTextField1;
            TextInputLayout filledTextField1 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (filledTextField1 == null) {
                break missingId;
            }
            id = R.id.filledTextField2;
            TextInputLayout filledTextField2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (filledTextField2 == null) {
                break missingId;
            }
            id = R.id.genrateResTv;
            TextView genrateResTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (genrateResTv == null) {
                break missingId;
            }
            id = R.id.guide;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.imageView3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = (RippleBackground) ViewBindings.findChildViewById(view, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.nameEt;
            TextInputEditText nameEt = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (nameEt == null) {
                break missingId;
            }
            id = R.id.resumeTitleTv;
            TextView resumeTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (resumeTitleTv == null) {
                break missingId;
            }
            id = R.id.reumeTitleCv;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.totalExpiEt;
            TextInputEditText totalExpiEt = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (totalExpiEt == null) {
                break missingId;
            }
            binding = new GenrateResumeBinding((ConstraintLayout) view, adLayout, backArrowImg, bannerAdRemoveImg,
                    bannerAdRl, btnPro, desiredDesignationET, filledTextField0, filledTextField1, filledTextField2,
                    genrateResTv, invoicesRipple, nameEt, resumeTitleTv, totalExpiEt);
            setContentView(getBinding().rootView);
            // The ripple is started once here and is not stopped anywhere in this class.
            getBinding().invoicesRipple.startRippleAnimation();
            getBinding().backArrowImg.setOnClickListener(new app.prompt.ClickDispatcher(this, 5));
            getBinding().btnPro.setOnClickListener(new ActionClickListener(this, 4));
            Intent intent = getIntent();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("learnLanguage");
                // Throws when the extra is absent, so every launcher of this activity has to
                // supply "learnLanguage" or onCreate fails.
                Intrinsics.checkNotNull(stringExtra);
                this.learnMode = stringExtra;
                Log.d("learnLanguage123", "onCreate: " + this.learnMode);
                // In language mode the first two fields are relabelled: nameEt collects the mother
                // language and desiredDesignationET the target language, while the experience
                // field is hidden.
                if ("learnLanguage".equals(this.learnMode)) {
                    getBinding().resumeTitleTv.setText(getString(R.string.learn_language));
                    getBinding().nameEt.requestFocus();
                    getBinding().filledTextField2.setVisibility(8);
                    getBinding().filledTextField0.setHint(getString(R.string.enter_mother_language));
                    getBinding().filledTextField1.setHint(getString(R.string.enter_desired_language));
                } else if ("interviewPrepare".equals(this.learnMode)) {
                    getBinding().resumeTitleTv.setText(getString(R.string.interview_preparetion));
                    getBinding().desiredDesignationET.requestFocus();
                    getBinding().filledTextField0.setVisibility(8);
                } else {
                    // Resume mode keeps all three fields and only moves focus to the name.
                    getBinding().nameEt.requestFocus();
                }
            }
            getBinding().genrateResTv.setOnClickListener(new ClickDispatcher(this, 5));
            getBinding().bannerAdRemoveImg.setOnClickListener(new ClickListener(this, 4));
            AnalyticsLogger.logEvent(this, "updateBillingDataFromGenrateResume");
            Context context = BillingManager.context;
            // Starts the billing connection and registers observers for pro status and purchases,
            // each through a callback that holds this activity.
            BillingManager.startConnection(this, new ActivityResultHandler(this, 2));
            BillingManager.observeProStatus(this, new BillingObserver(this, 3));
            BillingManager.observePurchases(this, new BillingRefreshListener(this, 6));
            return;
        }
        // Reached only through a break, with id naming the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView stays null when no onResume has taken the ad branch, hence the check.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.userType = App.prefs.getQueryCount();
        // A banner is built only when the user is not pro and both the global ad switch and
        // "bannerInterviewGenRes" are on; in every other case the pro layout is shown.
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF")
                && App.prefs.getBoolean("bannerInterviewGenRes")) {
            getBinding().adLayout.setVisibility(0);
            // Destroys the previous AdView and empties the container, so repeated resumes never
            // stack banners or leak the old one.
            if (adView != null) adView.destroy(); getBinding().adLayout.removeAllViews();
            adView = new AdView(this);
            // The stored flag picks one of two unit IDs and is flipped right after; for example,
            // false selects ID 1 and stores true, so the next resume selects ID 2 and stores false
            // again.
            if (App.prefs.getBoolean("bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2");
                AdView adView = this.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                }
            } else {
                AdView adView2 = adView;
                if (adView2 != null) {
                    adView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                }
                Log.d("myBannerId", "Ad load with Id 1");
            }
            App.prefs.putBoolean("bannerAdIdShift", !App.prefs.getBoolean("bannerAdIdShift"));
            // The view has to be in the container before its width is read below.
            getBinding().adLayout.addView(adView);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels1 = getBinding().adLayout.getWidth();
            // Fall back to the screen width while the container has not been laid out yet
            if (adWidthPixels1 == 0.0F) {
                adWidthPixels1 = outMetrics.widthPixels;
            }
            // Converts pixels to dp: a 1080-pixel width at density 2.75 gives 392.7, which the
            // cast truncates to 392.
            int adWidth = (int) (adWidthPixels1 / density);
            // Asks for an anchored adaptive banner size whose height suits this width in the
            // current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            AdView adView3 = adView;
            if (adView3 != null) {
                adView3.setAdSize(adSize);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView4 = adView;
            if (adView4 != null) {
                adView4.setAdListener(new GenerateResumeAdListener(this));
            }
            AdView adView5 = adView;
            if (adView5 != null) {
                // Loads only after the unit ID, size and listener are set on the view.
                adView5.loadAd(adRequest);
            }
        } else {
            showProUi();
        }
    }

    /**
     * Validates fields in order for the current mode; on the first empty one it marks that field's
     * layout "Required", clears the errors of the fields checked before it and stays on the
     * screen.
     */
    public final void submitForm() {
        if ("learnLanguage".equals(learnMode)) {
            // nameEt's errors are shown on filledTextField0, desiredDesignationET's on
            // filledTextField1 and totalExpiEt's on filledTextField2.
            if (String.valueOf(getBinding().nameEt.getText()).length() == 0) {
                getBinding().filledTextField0.setError("Required");
            } else if (String.valueOf(getBinding().desiredDesignationET.getText()).length() == 0) {
                getBinding().filledTextField1.setError("Required");
                getBinding().filledTextField0.setError(null);
            } else {
                getBinding().filledTextField0.setError(null);
                getBinding().filledTextField1.setError(null);
                Intent intent = new Intent(this, ChatActivity.class);
                // The language pair travels in the extras named resumeName and resumeDesignation,
                // and interOrRes tells ChatActivity which request to build.
                intent.putExtra("resumeName", String.valueOf(getBinding().nameEt.getText()));
                intent.putExtra("resumeDesignation", String.valueOf(getBinding().desiredDesignationET.getText()));
                intent.putExtra("isFromResume", true);
                intent.putExtra("interOrRes", "learnLanguage");
                startActivity(intent);
            }
        } else if ("interviewPrepare".equals(learnMode)) {
            // The name field is hidden in this mode and is not checked, yet its text is still sent
            // as resumeName.
            if (String.valueOf(getBinding().desiredDesignationET.getText()).length() == 0) {
                getBinding().filledTextField1.setError("Required");
            } else if (String.valueOf(getBinding().totalExpiEt.getText()).length() == 0) {
                getBinding().filledTextField2.setError("Required");
                getBinding().filledTextField1.setError(null);
            } else {
                getBinding().filledTextField2.setError(null);
                getBinding().filledTextField1.setError(null);
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("resumeName", String.valueOf(getBinding().nameEt.getText()));
                intent.putExtra("resumeDesignation", String.valueOf(getBinding().desiredDesignationET.getText()));
                intent.putExtra("totalExpi", String.valueOf(getBinding().totalExpiEt.getText()));
                intent.putExtra("isFromResume", true);
                intent.putExtra("interOrRes", "interview");
                startActivity(intent);
            }
        } else if (String.valueOf(getBinding().nameEt.getText()).length() == 0) {
            getBinding().filledTextField0.setError("Required");
        } else if (String.valueOf(getBinding().desiredDesignationET.getText()).length() == 0) {
            getBinding().filledTextField1.setError("Required");
            getBinding().filledTextField0.setError(null);
        } else if (String.valueOf(getBinding().totalExpiEt.getText()).length() == 0) {
            getBinding().filledTextField2.setError("Required");
            getBinding().filledTextField0.setError(null);
            getBinding().filledTextField1.setError(null);
        } else {
            getBinding().filledTextField0.setError(null);
            getBinding().filledTextField1.setError(null);
            getBinding().filledTextField2.setError(null);
            Intent intent2 = new Intent(this, ChatActivity.class);
            intent2.putExtra("resumeName", String.valueOf(getBinding().nameEt.getText()));
            intent2.putExtra("resumeDesignation", String.valueOf(getBinding().desiredDesignationET.getText()));
            intent2.putExtra("totalExpi", String.valueOf(getBinding().totalExpiEt.getText()));
            intent2.putExtra("isFromResume", true);
            intent2.putExtra("interOrRes", "resume");
            startActivity(intent2);
        }
    }

    public final GenrateResumeBinding getBinding() {
        return binding;
    }

    /**
     * Opens the upgrade screen first and logs the analytics event afterwards.
     */
    public final void openProScreen() {
        Intent intent = new Intent(this, ProScreen.class);
        startActivity(intent);
        AnalyticsLogger.logEvent(this, "gotoProScreenFromChatActivity");
    }
}
