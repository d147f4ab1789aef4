/*
 * Routes clicks from several screens and dialogs through one View.OnClickListener. The constructor
 * stores a target object and an integer action, and onClick switches on the action, casts the
 * target to the type that branch expects, and runs that screen's handler. Action and target must
 * be paired where the listener is attached, because a mismatch only fails, with
 * ClassCastException, when the view is clicked. Actions 0 to 7 each have their own branch, and any
 * other value is treated as an EmailDialog. Several branches read shared static state:
 * AnalyticsLogger.isResponseComplete, flags in App.config and MainActivity.interstitialCounter.
 */
package app.clicklistener;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.CameraX;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.utility.App;

import ads.InterstitialManager;

import ui.ViewUtils;

import app.callbacks.ChatExitCallback;
import app.callbacks.GenerateResumeProDialogListener;
import app.callbacks.ResumeExitCallback;

import email.EmailDialog;

import interfaces.EmailCallback;

import app.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Shared click listener: {@code action} selects what {@code target} is and what a click on it does.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. ExitDialog attaches this class with 0 to its yes text, and
     * ProDialog attaches it with 1 to its no button.
     */
    public final int action;
    /**
     * Kept as Object so one class can serve every screen; each branch casts it and checks that it
     * is not null before using it.
     */
    public final Object target;

    /**
     * Arguments come target first, then action, which is the reverse of the field order.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return or a throw, so no case falls through into the next one.
        switch (this.action) {
            case 0:
                ExitDialog exitDialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                // Dismisses only when the dialog is still showing. Any exception from isShowing or
                // dismiss is caught and its message read and dropped, so the click then does
                // nothing.
                try {
                    if (exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1:
                ProDialog proDialog = (ProDialog) this.target;
                Intrinsics.checkNotNullParameter(proDialog, "this$0");
                // The "No" button: the listener is called before the dismiss and without a null
                // check. A ProDialog built with a null listener throws here and stays open.
                proDialog.listener.onNo();
                AlertDialog alertDialog = proDialog.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 2:
                AISpecificTaskActivity aISpecificTaskActivity = (AISpecificTaskActivity) this.target;
                Intrinsics.checkNotNullParameter(aISpecificTaskActivity, "this$0");
                AnalyticsLogger.logEvent(aISpecificTaskActivity, "OCRClickAISpecificTaskActivity");
                // The scan goes ahead only when requestPermissionsIfNeeded returns 1; any other
                // result ends the click without opening the camera or showing a toast.
                if (aISpecificTaskActivity.requestPermissionsIfNeeded() == 1) {
                    // While a response is still in progress, isResponseComplete is false, so the
                    // camera is not opened and a toast is shown instead.
                    if (AnalyticsLogger.isResponseComplete) {
                        Intent intent = new Intent(aISpecificTaskActivity, CameraX.class);
                        aISpecificTaskActivity.pickSource = "scan";
                        ActivityResultLauncher<Intent> resultLauncher = aISpecificTaskActivity.resultLauncher;
                        if (resultLauncher != null) {
                            resultLauncher.launch(intent);
                            return;
                        } else {
                            // A null resultLauncher means the property was never assigned. This
                            // call always throws, so the following throw null is never reached and
                            // only ends the branch for the compiler.
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                    } else {
                        AnalyticsLogger.showToast(aISpecificTaskActivity, "Please stop your response first");
                        return;
                    }
                }
                return;
            case 3:
                // Resets the camera screen for a new scan. The scan-line animation restarts, the
                // viewfinder and capture control are shown, and the captured bitmap, done button
                // and start-camera image are hidden.
                CameraX cameraX = (CameraX) this.target;
                Intrinsics.checkNotNullParameter(cameraX, "this$0");
                View scanLine = cameraX.getBinding().animationViewLine;
                Animation animation = cameraX.scanAnimation;
                // If scanAnimation was never assigned, the branch throws before any view is
                // changed.
                if (animation != null) {
                    scanLine.startAnimation(animation);
                    ViewUtils.show(cameraX.getBinding().animationViewLine);
                    ViewUtils.hide(cameraX.getBinding().bitmapImage);
                    ViewUtils.hide(cameraX.getBinding().imageDone);
                    ViewUtils.show(cameraX.getBinding().viewFinder);
                    ViewUtils.show(cameraX.getBinding().imageCap);
                    ViewUtils.hide(cameraX.getBinding().startCameraImg);
                    cameraX.getBinding().aiTitleTv.setText(cameraX.getString(R.string.scan_img));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scanAnimation");
                throw null;
            case 4:
                ChatActivity chatActivity = (ChatActivity) this.target;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // Leaving the chat is refused with a toast until the current response is complete.
                if (AnalyticsLogger.isResponseComplete) {
                    // Ads are considered only for non-pro users with the ad flag on. Every other
                    // case goes straight to MainActivity and finishes the chat screen.
                    if (!App.config.getBoolean("pro_user") && App.config.getBoolean("IS_AD_ON_OR_OF")) {
                        // With an interstitial loaded, navigation is left to ChatExitCallback and
                        // this branch starts no activity itself. Without one, it falls back to the
                        // same direct navigation.
                        if (InterstitialManager.isInterstitialLoaded()) {
                            InterstitialManager.showInterstitialAd(chatActivity, new ChatExitCallback(chatActivity));
                            return;
                        }
                        Intent intent2 = new Intent(chatActivity, MainActivity.class);
                        intent2.setFlags(603979776);
                        chatActivity.startActivity(intent2);
                        chatActivity.finish();
                        return;
                    }
                    Intent intent3 = new Intent(chatActivity, MainActivity.class);
                    intent3.setFlags(603979776);
                    chatActivity.startActivity(intent3);
                    chatActivity.finish();
                    return;
                }
                String string = chatActivity.getString(R.string.wating_for_response_complete);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                AnalyticsLogger.showToast(chatActivity, string);
                return;
            case 5:
                GenrateResumeActivity genrateResumeActivity = (GenrateResumeActivity) this.target;
                Intrinsics.checkNotNullParameter(genrateResumeActivity, "this$0");
                // Without a network the form is never submitted; only the toast is shown.
                if (AnalyticsLogger.isNetworkAvailable(genrateResumeActivity)) {
                    // Pro users submit directly. Non-pro users split on userType: a nonzero value
                    // goes through the ad counter, and zero goes through the pro gate below.
                    if (!App.config.getBoolean("pro_user")) {
                        if (genrateResumeActivity.userType != 0) {
                            Log.d("CountValues", "genResFreeQuery: " + MainActivity.interstitialCounter);
                            // The counter is only read and incremented when both ad flags are on;
                            // otherwise the form is submitted with no counting.
                            if (App.config.getBoolean("IS_AD_ON_OR_OF") && App.config.getBoolean("genInterResIntestial")) {
                                AnalyticsLogger.logEvent(genrateResumeActivity, "btnBackPressSettingScreen");
                                // An interstitial is offered on every fourth query only
                                if (MainActivity.interstitialCounter % 4 == 0) {
                                    // Counter values 0, 4 and 8 reach this check, while 1 to 3 and
                                    // 5 to 7 submit at once. When the ad is shown, submitForm is
                                    // not called here; ResumeExitCallback is given the activity
                                    // instead.
                                    if (InterstitialManager.isInterstitialLoaded()) {
                                        InterstitialManager.showInterstitialAd(genrateResumeActivity, new ResumeExitCallback(genrateResumeActivity));
                                    } else {
                                        genrateResumeActivity.submitForm();
                                    }
                                } else {
                                    genrateResumeActivity.submitForm();
                                }
                                // Incremented after either path, so a query that showed an ad and
                                // one that submitted directly both count.
                                MainActivity.interstitialCounter++;
                                return;
                            }
                            genrateResumeActivity.submitForm();
                            return;
                        } else if (App.config.getBoolean("PRO_COUNTRIES")) {
                            genrateResumeActivity.openProScreen();
                            return;
                        } else if (App.config.getBoolean("IS_AD_ON_OR_OF") && App.config.getBoolean("rewardedGenResInterview")) {
                            // GenerateResumeProDialogListener receives the yes or no choice made
                            // in this dialog.
                            ProDialog proDialog2 = new ProDialog(genrateResumeActivity, new GenerateResumeProDialogListener(genrateResumeActivity));
                            proDialog2.show();
                            return;
                        } else {
                            genrateResumeActivity.openProScreen();
                            return;
                        }
                    }
                    genrateResumeActivity.submitForm();
                    return;
                }
                String string2 = genrateResumeActivity.getString(R.string.internet_not_connected);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internet_not_connected)");
                AnalyticsLogger.showToast(genrateResumeActivity, string2);
                return;
            case 6:
                ProScreen proScreen = (ProScreen) this.target;
                Intrinsics.checkNotNullParameter(proScreen, "this$0");
                // Opens the privacy policy page in whichever app handles a VIEW intent for that
                // address.
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("https://www.appvendor.example/privacy"));
                proScreen.startActivity(intent4);
                return;
            case 7:
                SumerizeTextActivity sumerizeTextActivity = (SumerizeTextActivity) this.target;
                Intrinsics.checkNotNullParameter(sumerizeTextActivity, "this$0");
                sumerizeTextActivity.openProScreen();
                return;
            default:
                EmailDialog emailDialog = (EmailDialog) this.target;
                Intrinsics.checkNotNullParameter(emailDialog, "this$0");
                // emailType must be assigned before a click; if it is null, the branch throws and
                // the dialog stays open.
                EmailCallback emailCallback = emailDialog.emailType;
                if (emailCallback != null) {
                    String language = emailDialog.language;
                    String tone = emailDialog.tone;
                    String prompt = emailDialog.prompt;
                    // The callback receives language, tone and prompt in that order, and the
                    // dialog is dismissed only after the callback returns.
                    emailCallback.onSelected(language, tone, prompt);
                    Log.d("onCreate124", "onCreate: " + prompt);
                    Log.d("onCreate124", "tonePromt: " + emailDialog.tone);
                    Log.d("onCreate124", "languagePromt: " + emailDialog.language);
                    emailDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emailType");
                throw null;
        }
    }
}
