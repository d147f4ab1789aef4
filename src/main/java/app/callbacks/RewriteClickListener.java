/*
 * Serves two clicks with one listener. Mode 0 selects the rewrite option on SumerizeTextActivity,
 * highlighting it over summarize and translate and rebuilding the prompt. Any other mode opens
 * ProScreen from DiscoverFragment. The holder must be a SummerizeBinding for mode 0 and a
 * DiscoverFragment otherwise, and the activity must be a SumerizeTextActivity for mode 0, or the
 * casts throw.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import app.discover.DiscoverFragment;

import databinding.SummerizeBinding;

import ui.ViewUtils;

public final class RewriteClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final FragmentActivity activity;

    public RewriteClickListener(Object holder, FragmentActivity activity, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Switch to the "rewrite" action
                SummerizeBinding binding = (SummerizeBinding) this.holder;
                SumerizeTextActivity activity = (SumerizeTextActivity) this.activity;
                // The rewrite views come first and summarize and translate follow. The summarize
                // handler uses the same pattern with the roles swapped.
                ViewUtils.highlightText(binding.rewriteTv, activity, binding.summerizeTv, binding.translateTv);
                ViewUtils.highlightLayout(binding.reWriteLL, activity, binding.summerizeLL, binding.translateLL);
                ViewUtils.setIconTint(activity, binding.rewriteImg, binding.sumerizeImg, binding.translateImg);
                ViewUtils.setIconBackground(activity, binding.rewriteImg, binding.sumerizeImg, binding.translateImg);
                // fileType, prefix and suffix are all replaced. Switching here after choosing
                // summarize leaves none of the summarize wording in the prompt.
                activity.fileType = "rewrite";
                activity.translatePrefix = "Rewrite this article ";
                activity.translateSuffix = " to make it more engaging and concise. Focus on maintaining the key points while enhancing the flow and clarity of the content.";
                // Rebuilt from sourceText as it is at click time. For example, "Cats sleep." gives
                // "Rewrite this article Cats sleep. to make it…".
                activity.finalPrompt = activity.translatePrefix + activity.sourceText + activity.translateSuffix;
                ViewUtils.hide(activity.getBinding().sumSpinnerRl);
                return;
            }
            default: {
                DiscoverFragment fragment = (DiscoverFragment) this.holder;
                FragmentActivity activity = this.activity;
                fragment.startActivity(new Intent(activity, ProScreen.class));
                return;
            }
        }
    }
}
