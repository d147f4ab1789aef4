/*
 * Handles clicks for several unrelated screens with one listener class, choosing the behaviour by
 * the mode set at construction and casting holder and context to the types that mode expects. Mode
 * 0 marks the summarize option as selected on SumerizeTextActivity and rebuilds its prompt. Mode 1
 * passes a PromptModel to the adapter's listener, and mode 2 opens the CameraX screen from
 * ChatFragment. Any other mode opens SettingScreen from DiscoverFragment.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.android_open_ai.newUi.activities.CameraX;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.newUi.models.PromptModel;

import app.ui.adapters.PromptAdapter;

import app.discover.ChatFragment;
import app.discover.DiscoverFragment;

import databinding.SummerizeBinding;

import ui.ViewUtils;

import app.analytics.AnalyticsLogger;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * mode picks the branch in onClick. holder and context have no fixed type: mode 0 needs a
     * SummerizeBinding and a SumerizeTextActivity, mode 1 a PromptAdapter and a PromptModel. If
     * they don't match the mode, the cast throws on click.
     */
    public final int mode;
    public final Object holder;
    public final Object context;

    public ActionClickListener(int mode, Object holder, Object context) {
        this.mode = mode;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Switch to the "summarize" action
                SummerizeBinding binding = (SummerizeBinding) this.holder;
                SumerizeTextActivity activity = (SumerizeTextActivity) this.context;
                // Each ViewUtils call takes the summarize view first and the rewrite and translate
                // views after it. RewriteClickListener uses the same order with rewrite first.
                ViewUtils.highlightText(binding.summerizeTv, activity, activity.getBinding().rewriteTv, activity.getBinding().translateTv);
                ViewUtils.highlightLayout(binding.summerizeLL, activity, activity.getBinding().reWriteLL, activity.getBinding().translateLL);
                ViewUtils.setIconTint(activity, binding.sumerizeImg, activity.getBinding().rewriteImg, activity.getBinding().translateImg);
                ViewUtils.setIconBackground(activity, binding.sumerizeImg, activity.getBinding().rewriteImg, activity.getBinding().translateImg);
                activity.translatePrefix = "Summarize my article ";
                activity.fileType = "summerize";
                activity.translateSuffix = " into a concise and informative summary, capturing the main points and key arguments effectively.";
                // finalPrompt is built from sourceText as it is at click time. For example, "Cats
                // sleep." gives "Summarize my article Cats sleep. into a concise…", with prefix
                // and suffix supplying the spaces.
                activity.finalPrompt = activity.translatePrefix + activity.sourceText + activity.translateSuffix;
                ViewUtils.hide(activity.getBinding().sumSpinnerRl);
                return;
            }
            case 1: {
                PromptAdapter adapter = (PromptAdapter) this.holder;
                PromptModel item = (PromptModel) this.context;
                // The adapter's listener field is dereferenced without a check, so it must be set
                // before any item can be clicked.
                adapter.listener.onPromptSelected(item);
                return;
            }
            case 2: {
                // Open the camera scanner
                ChatFragment fragment = (ChatFragment) this.holder;
                FragmentActivity activity = (FragmentActivity) this.context;
                // Any result other than 1 from checkPermissions ends the click here with no launch
                // and no toast.
                if (fragment.checkPermissions() == 1) {
                    // Scanning may start only once AnalyticsLogger.isResponseComplete is true, so
                    // it cannot begin while a response is still arriving.
                    if (AnalyticsLogger.isResponseComplete) {
                        Intent intent = new Intent(activity, CameraX.class);
                        // savedText is set before the launch, so it already holds "scan" when any
                        // result comes back.
                        fragment.savedText = "scan";
                        fragment.imageLauncher.launch(intent);
                    } else {
                        AnalyticsLogger.showToast(activity, "Please stop your response first");
                    }
                }
                return;
            }
            default: {
                DiscoverFragment fragment = (DiscoverFragment) this.holder;
                FragmentActivity activity = (FragmentActivity) this.context;
                fragment.startActivity(new Intent(activity, SettingScreen.class));
                return;
            }
        }
    }
}
