/*
 * Click handler for SumerizeTextActivity with two behaviors chosen by mode. Mode 0 finishes the
 * activity. Any other mode drops the chosen file: it empties sourceText, hides crossImg,
 * pdfIconUploaded and fileName, and shows fileSelectionTv, uploadButton and fileSelectionView,
 * putting the screen back in its file-selection state.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.ViewUtils;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import java.util.List;

/** Handles file clear and finish button actions on {@link SumerizeTextActivity}. */
public final class SumerizeTextClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value clears the selected file.
     */
    public final int mode;
    public final SumerizeTextActivity activity;

    public SumerizeTextClickListener(SumerizeTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Typed as plain Activity because only finish() is needed in this branch.
                Activity activity = this.activity;
                int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish() ends this activity, so the one beneath it on the back stack, if any,
                // returns to the front.
                activity.finish();
                break;
            }
            default: {
                SumerizeTextActivity activity = this.activity;
                int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // sourceText is emptied first, so the file text is gone even if a view check below
                // throws.
                activity.sourceText = "";
                // getBinding() is called again for each view, and each checkNotNullExpressionValue
                // throws if that view is null.
                ImageView imageView = activity.getBinding().crossImg;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.crossImg");
                ViewUtils.hide(imageView);
                ImageView pdfIcon = activity.getBinding().pdfIconUploaded;
                Intrinsics.checkNotNullExpressionValue(pdfIcon, "binding.pdfIconUploaded");
                ViewUtils.hide(pdfIcon);
                TextView fileName = activity.getBinding().fileName;

                Intrinsics.checkNotNullExpressionValue(fileName, "binding.fileName");
                ViewUtils.hide(fileName);
                TextView fileSelectionTv = activity.getBinding().fileSelectionTv;

                Intrinsics.checkNotNullExpressionValue(fileSelectionTv, "binding.fileSelectionTv");
                // Three views are hidden and three shown, the reverse of the state after a file is
                // picked.
                ViewUtils.show(fileSelectionTv);
                TextView uploadButton = activity.getBinding().uploadButton;

                Intrinsics.checkNotNullExpressionValue(uploadButton, "binding.uploadButton");
                ViewUtils.show(uploadButton);
                View fileSelectionView = activity.getBinding().fileSelectionView;

                Intrinsics.checkNotNullExpressionValue(fileSelectionView, "binding.fileSelectionView");
                ViewUtils.show(fileSelectionView);
                break;
            }
        }
    }
}
