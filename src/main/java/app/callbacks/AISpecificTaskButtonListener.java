/*
 * Click handler for AISpecificTaskActivity whose behavior is fixed by the mode given at
 * construction. Mode 0 rebuilds the message input from the activity's draftText and ocrText, then
 * returns the pdfNeedToUpload label to its prompt text, size and color and hides deletePdfImg. Any
 * other mode runs a microphone permission check and, only when it returns 1, launches the
 * activity's speechLauncher and logs an analytics event. Each step reads activity.binding again
 * and skips itself when it is null, so with no binding the mode-0 branch changes nothing.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.AISpecificTaskBinding;
import app.analytics.AnalyticsLogger;
import utils.AdConfig;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;

/** Handles the PDF hint button and the mic button on {@link AISpecificTaskActivity}. */
public final class AISpecificTaskButtonListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the input and PDF-label reset, any other value for the
     * speech path.
     */
    public final int mode;
    public final AISpecificTaskActivity activity;

    public AISpecificTaskButtonListener(AISpecificTaskActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AISpecificTaskActivity activity = this.activity;
                int noValue =
                        AISpecificTaskActivity.NO_VALUE;
                // Throws NullPointerException when the listener was built with a null activity,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each view access below reads binding anew, and a null binding only skips the
                // step that needed it.
                AISpecificTaskBinding binding = activity.binding;

                if (binding != null) {
                    TextView it = binding.messageEditText;

                    if (it != null) {
                        // The input becomes draftText, then the speace string, then ocrText,
                        // replacing any existing text.
                        it.setText(activity.draftText + activity.getString(R.string.speace) + activity.ocrText);
                    }
                }


                AISpecificTaskBinding binding2 = activity.binding;
                TextView textView;
                if (binding2 != null) {
                    textView = binding2.pdfNeedToUpload;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // The label is reset in three separate steps (text, size, color), with
                    // deletePdfImg hidden between the first two; all four run together whenever
                    // binding is present.
                    textView.setText(activity.getString(R.string.pdf_need_to_uploaded));
                }

                AISpecificTaskBinding binding3 = activity.binding;
                ImageView imageView;
                TextView textView1;
                if (binding3 != null) {
                    imageView = binding3.deletePdfImg;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    // INVISIBLE hides the image but keeps its layout space, unlike GONE.
                    imageView.setVisibility(View.INVISIBLE);
                }
                AISpecificTaskBinding binding4 = activity.binding;
                if (binding4 != null) {
                    textView1 = binding4.pdfNeedToUpload;
                } else {
                    textView1 = null;
                }
                if (textView1 != null) {
                    // setTextSize(float) takes scaled-pixel units, so this sets 12sp.
                    textView1.setTextSize(12.0f);
                }
                AISpecificTaskBinding binding5 = activity.binding;
                if (binding5 != null) {
                    textView = binding5.pdfNeedToUpload;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // ContextCompat.getColor resolves the color resource against the activity's
                    // theme on every API level.
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.searchColor));
                }
                break;
            }
            default: {
                AISpecificTaskActivity activity = this.activity;
                int noValue = AISpecificTaskActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a return of 1 from the permission check goes on; any other value launches
                // nothing and logs nothing.
                if (activity.requestPermissionsIfNeeded(AdConfig.micPermissions) == 1) {
                    activity.speechLauncher.launch(Unit.INSTANCE);
                    // Logged after launch returns, so an exception thrown by launch also skips the
                    // event.
                    AnalyticsLogger.logEvent(activity, "btnMicPressedAISpecificTaskActivity");
                }
                break;
            }

        }
    }
}
