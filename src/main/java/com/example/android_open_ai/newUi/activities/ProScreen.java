/*
 * Sets up the subscription screen. It binds the layout, starts a ripple animation, logs analytics
 * events, attaches listeners to the plan tiles and buttons, and preselects the monthly tile with a
 * simulated click. The selected plan is kept in planIndex, which starts at 2 and is written by
 * selectMonthlyPlan. loadSubscriptions asks BillingManager for product and subscription details
 * and registers a purchase observer tied to this activity. onCreate calls it only when the network
 * is available, and selectMonthlyPlan calls it as well. setTrialPolicy rewrites the policy texts
 * and the continue button for a given trial price.
 */
package com.example.android_open_ai.newUi.activities;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

import app.prompt.CameraClickListener;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ClickListener;
import databinding.ProScreenBinding;
import billing.BillingManager;
import app.callbacks.ProScreenOptionClickListener;
import app.callbacks.ProScreenPurchaseListener;
import app.callbacks.PurchaseObserver;
import app.callbacks.ScreenObserver;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import app.analytics.PlanSelector;

@SuppressWarnings("unused")
public final class ProScreen extends AppCompatActivity {
    public static final int START_INDEX = 0;
    /**
     * Null until onCreate has found every required view. Six of its text fields come from lookups
     * that may return null and are null-checked where they are used.
     */
    public ProScreenBinding binding;
    /**
     * Starts at 2, the same value selectMonthlyPlan stores, so the field already matches the
     * monthly plan before any tile is clicked.
     */
    public int planIndex = START_INDEX + 2;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_pro_screen, null, false);
        // Required views are checked in layout order; optional ones may be absent in some layout variants.
        int missingId;
        bind:
        {
            // A view is required only when its lookup is followed by a null check. Required views
            // must exist even when they are not passed to the binding: abovePartCl,
            // constraintLayout6, discountPerTv and others abort onCreate if missing.
            missingId = R.id.abovePartCl;
            ConstraintLayout abovePartCl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.abovePartCl);
            if (abovePartCl == null) break bind;
            // Lookups with no null check just hold null when the view is absent. Most of them are
            // never handed to the binding, so nothing else here depends on them.
            TextView addFreeTv = (TextView) ViewBindings.findChildViewById(view, R.id.addFreeTv);
            LinearLayout adsFreeContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adsFreeContent);
            TextView allPremiumFeaturesTv = (TextView) ViewBindings.findChildViewById(view, R.id.allPremiumFeaturesTv);
            TextView answerFromGpt = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGpt);
            TextView answerFromGpt1 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGpt1);
            TextView answerFromGpt2 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGpt2);
            TextView answerFromGpt3 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGpt3);
            TextView answerFromGptDesc = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGptDesc);
            TextView answerFromGptDesc1 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGptDesc1);
            TextView answerFromGptDesc2 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGptDesc2);
            TextView answerFromGptDesc3 = (TextView) ViewBindings.findChildViewById(view, R.id.answerFromGptDesc3);
            ImageView answerImg = (ImageView) ViewBindings.findChildViewById(view, R.id.answerImg);
            ImageView answerImg1 = (ImageView) ViewBindings.findChildViewById(view, R.id.answerImg1);
            ImageView answerImg2 = (ImageView) ViewBindings.findChildViewById(view, R.id.answerImg2);
            ImageView answerImg3 = (ImageView) ViewBindings.findChildViewById(view, R.id.answerImg3);
            missingId = R.id.btnBuy;
            // Kept as a plain View, so its layout element may be of any view class.
            View btnBuy = ViewBindings.findChildViewById(view, R.id.btnBuy);
            if (btnBuy == null) break bind;
            missingId = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (btnClose == null) break bind;
            missingId = R.id.conMonthly;
            ConstraintLayout conMonthly = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conMonthly);
            if (conMonthly == null) break bind;
            missingId = R.id.conWeekly;
            ConstraintLayout conWeekly = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conWeekly);
            if (conWeekly == null) break bind;
            missingId = R.id.conYearly;
            ConstraintLayout conYearly = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conYearly);
            if (conYearly == null) break bind;
            missingId = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout6);
            if (constraintLayout6 == null) break bind;
            missingId = R.id.discountPerTv;
            TextView discountPerTv = (TextView) ViewBindings.findChildViewById(view, R.id.discountPerTv);
            if (discountPerTv == null) break bind;
            missingId = R.id.discountPriceTv;
            TextView discountPriceTv = (TextView) ViewBindings.findChildViewById(view, R.id.discountPriceTv);
            if (discountPriceTv == null) break bind;
            missingId = R.id.invoicesRipple;
            RippleBackground invoicesRipple = (RippleBackground) ViewBindings.findChildViewById(view, R.id.invoicesRipple);
            if (invoicesRipple == null) break bind;
            missingId = R.id.lifeTimeOfferCl;
            ConstraintLayout lifeTimeOfferCl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lifeTimeOfferCl);
            if (lifeTimeOfferCl == null) break bind;
            missingId = R.id.lifeTimeOfferTv;
            TextView lifeTimeOfferTv = (TextView) ViewBindings.findChildViewById(view, R.id.lifeTimeOfferTv);
            if (lifeTimeOfferTv == null) break bind;
            missingId = R.id.lifeTimePriceTv;
            TextView lifeTimePriceTv = (TextView) ViewBindings.findChildViewById(view, R.id.lifeTimePriceTv);
            if (lifeTimePriceTv == null) break bind;
            missingId = R.id.lifeTimeView;
            View lifeTimeView = ViewBindings.findChildViewById(view, R.id.lifeTimeView);
            if (lifeTimeView == null) break bind;
            missingId = R.id.monthlyBasicTv;
            TextView monthlyBasicTv = (TextView) ViewBindings.findChildViewById(view, R.id.monthlyBasicTv);
            if (monthlyBasicTv == null) break bind;
            // Both no-commitment texts are optional and are not kept anywhere after this lookup.
            TextView noCommitCancelAnytime = (TextView) ViewBindings.findChildViewById(view, R.id.noCommitCancelAnytime);
            TextView noCommitment = (TextView) ViewBindings.findChildViewById(view, R.id.noCommitment);
            missingId = R.id.offTv;
            TextView offTv = (TextView) ViewBindings.findChildViewById(view, R.id.offTv);
            if (offTv == null) break bind;
            missingId = R.id.payOnceTv;
            TextView payOnceTv = (TextView) ViewBindings.findChildViewById(view, R.id.payOnceTv);
            if (payOnceTv == null) break bind;
            // From here to subScreenTermsOfUse every lookup is optional. Only the four bottom
            // policy texts, the policy text and the terms text go on into the binding.
            LinearLayout policyLinks = (LinearLayout) ViewBindings.findChildViewById(view, R.id.policyLinks);
            TextView poweredByTv = (TextView) ViewBindings.findChildViewById(view, R.id.poweredByTv);
            ImageView proScreenImg = (ImageView) ViewBindings.findChildViewById(view, R.id.proScreenImg);
            TextView subDescLL2 = (TextView) ViewBindings.findChildViewById(view, R.id.subDescLL2);
            TextView subScreenBottomPolicyText1 = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenBottomPolicyText1);
            TextView subScreenBottomPolicyText2 = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenBottomPolicyText2);
            TextView subScreenBottomPolicyText3 = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenBottomPolicyText3);
            TextView subScreenBottomPolicyText4 = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenBottomPolicyText4);
            TextView subScreenPolicyText = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenPolicyText);
            TextView subScreenTermsOfUse = (TextView) ViewBindings.findChildViewById(view, R.id.subScreenTermsOfUse);
            missingId = R.id.subsDescLL;
            View subsDescLL = ViewBindings.findChildViewById(view, R.id.subsDescLL);
            if (subsDescLL == null) break bind;
            missingId = R.id.subscriptionRl;
            RelativeLayout subscriptionRl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.subscriptionRl);
            if (subscriptionRl == null) break bind;
            missingId = R.id.subscriptionScreenContinueButton;
            TextView subscriptionScreenContinueButton = (TextView) ViewBindings.findChildViewById(view, R.id.subscriptionScreenContinueButton);
            if (subscriptionScreenContinueButton == null) break bind;
            missingId = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.textView13);
            if (textView13 == null) break bind;
            missingId = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
            if (textView14 == null) break bind;
            missingId = R.id.textView15;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
            if (textView15 == null) break bind;
            missingId = R.id.trialPriceTv;
            TextView trialPriceTv = (TextView) ViewBindings.findChildViewById(view, R.id.trialPriceTv);
            if (trialPriceTv == null) break bind;
            missingId = R.id.tvMonthlyPri;
            TextView tvMonthlyPri = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyPri);
            if (tvMonthlyPri == null) break bind;
            missingId = R.id.tvWeeklyPri;
            TextView tvWeeklyPri = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeeklyPri);
            if (tvWeeklyPri == null) break bind;
            missingId = R.id.tvYearlyPri;
            TextView tvYearlyPri = (TextView) ViewBindings.findChildViewById(view, R.id.tvYearlyPri);
            if (tvYearlyPri == null) break bind;
            missingId = R.id.upgrageToPro;
            TextView upgrageToPro = (TextView) ViewBindings.findChildViewById(view, R.id.upgrageToPro);
            if (upgrageToPro == null) break bind;
            // The guideline is looked up without a check and is not used afterwards.
            Guideline verticalGuide = (Guideline) ViewBindings.findChildViewById(view, R.id.verticalGuide);
            missingId = R.id.weaklyBasicTv;
            TextView weaklyBasicTv = (TextView) ViewBindings.findChildViewById(view, R.id.weaklyBasicTv);
            if (weaklyBasicTv == null) break bind;
            missingId = R.id.yearlyFreeTrialTv;
            TextView yearlyFreeTrialTv = (TextView) ViewBindings.findChildViewById(view, R.id.yearlyFreeTrialTv);
            if (yearlyFreeTrialTv == null) break bind;

            // The layout's root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // subScreenBottomPolicyText1 to 4, subScreenPolicyText and subScreenTermsOfUse come
            // from unchecked lookups. That is why setTrialPolicy and the listener setup below test
            // these binding fields for null.
            binding = new ProScreenBinding(root, btnBuy, btnClose, conMonthly, conWeekly, conYearly,
                    discountPriceTv, invoicesRipple, lifeTimePriceTv, lifeTimeView, monthlyBasicTv, offTv,
                    subScreenBottomPolicyText1, subScreenBottomPolicyText2, subScreenBottomPolicyText3,
                    subScreenBottomPolicyText4, subScreenPolicyText, subScreenTermsOfUse, subsDescLL,
                    subscriptionScreenContinueButton, textView13, textView14, textView15, trialPriceTv,
                    tvMonthlyPri, tvWeeklyPri, tvYearlyPri);
            setContentView(root);
            // The ripple is started as soon as the content view is set, before any listener is
            // attached.
            binding.invoicesRipple.startRippleAnimation();

            // Logged on every onCreate before the network check, so it is recorded offline as
            // well.
            AnalyticsLogger.logEvent(this, "openProScreen");

            // Close and yearly share ProScreenOptionClickListener and are told apart by the int: 0
            // here, 1 for the yearly tile.
            binding.btnClose.setOnClickListener(new ProScreenOptionClickListener(this, START_INDEX));
            // The terms view may be absent, so its listener is attached only when it exists. It
            // shares ProScreenPurchaseListener with btnBuy, with 0 here and 1 there.
            View backBtn = binding.subScreenTermsOfUse;
            if (backBtn != null)
                backBtn.setOnClickListener(new ProScreenPurchaseListener(this, START_INDEX));

            // The policy view is optional as well, so ClickDispatcher is attached only when it was
            // found.
            View adsBtn = binding.subScreenPolicyText;
            if (adsBtn != null)
                adsBtn.setOnClickListener(new ClickDispatcher(this, 6));

            // Each listener class receives this activity plus an int that picks its action. The
            // ints mean something only inside those classes, so the same 6 here and in
            // ClickDispatcher need not match.
            binding.conWeekly.setOnClickListener(new ClickListener(this, 6));
            binding.conMonthly.setOnClickListener(new CameraClickListener(this, 7));
            // performClick calls the listener set on the line above synchronously, so that
            // listener must be attached before this call. At this point the yearly tile and the
            // buy button have no listener yet.
            binding.conMonthly.performClick();
            binding.conYearly.setOnClickListener(new ProScreenOptionClickListener(this, START_INDEX + 1));
            binding.btnBuy.setOnClickListener(new ProScreenPurchaseListener(this, START_INDEX + 1));


            // When offline the screen stays open and only shows a toast; this branch makes no
            // billing request.
            if (AnalyticsLogger.isNetworkAvailable(this)) {
                loadSubscriptions();
                AnalyticsLogger.logEvent(this, "isConnectedProScreen");
            } else {
                AnalyticsLogger.showToast(this, "check your internet connection");
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Fills the policy texts and the continue button for a trial price. With trialPrice "$4.99",
     * the first line becomes the no_trial_policy_1 text, a space, "$4.99", a space and the
     * str_every_year text. A null price is written out as the word null by string concatenation.
     * binding must already be set by onCreate, or the first field access throws
     * NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    public final void setTrialPolicy(String trialPrice) {
        if (binding.subScreenBottomPolicyText1 != null)
            binding.subScreenBottomPolicyText1.setText(getString(R.string.no_trial_policy_1) + " " + trialPrice + " " + getString(R.string.str_every_year));
        // Each optional policy line is written only when its view exists, so a layout without them
        // still works.
        if (binding.subScreenBottomPolicyText2 != null) binding.subScreenBottomPolicyText2.setText(getString(R.string.trial_policy_5));
        if (binding.subScreenBottomPolicyText3 != null) binding.subScreenBottomPolicyText3.setText(getString(R.string.trial_policy_6));
        if (binding.subScreenBottomPolicyText4 != null) binding.subScreenBottomPolicyText4.setText(getString(R.string.trial_policy_7));
        // No null check here because the continue button is a required view, non-null once
        // onCreate has succeeded.
        binding.subscriptionScreenContinueButton.setText(getString(R.string.str_start_subscription));
    }


    /**
     * Selects the monthly plan (planIndex 2): the monthly tile is marked, the weekly and yearly
     * ones are not. The monthly tile's click (CameraClickListener kind 7) runs this, also once on
     * open.
     */
    public final void selectMonthlyPlan() {
        // The only write to planIndex in this class, and it stores the same value the field starts
        // with.
        planIndex = 2;
        PlanSelector.selectPlan(binding.conMonthly, binding.conWeekly, binding.conYearly);
        // The continue label switches to the subscribe text. setTrialPolicy sets a different
        // label, so whichever runs last wins.
        binding.subscriptionScreenContinueButton.setText(getString(R.string.subscribe));
        // Unlike the onCreate path, this call has no network check and runs again on every monthly
        // selection.
        loadSubscriptions();
        // offTv is hidden for the monthly plan, and nothing in this class makes it visible again.
        binding.offTv.setVisibility(View.GONE);
        // One analytics event per selection, logged after billing has been requested.
        AnalyticsLogger.logEvent(this, "MonthlySelectedProScreen");
    }

    public final void loadSubscriptions() {

        // Passes both id lists from AdConfig, this activity, and a ScreenObserver built with this
        // activity and 5 to receive the query result.
        BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, this, new ScreenObserver(this, 5));
        Context billingContext = BillingManager.context;
        // Registers a new PurchaseObserver (built with this activity and 4) with this activity as
        // the lifecycle argument, creating a fresh observer on each call.
        BillingManager.observePurchases(this, new PurchaseObserver(this, 4));
    }

}
