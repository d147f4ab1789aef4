/*
 * Shows a rating prompt over MainActivity as a non-cancelable dialog with a transparent window
 * background, built from layout_google_ratingbar. onCreate binds the two text views by hand and
 * throws a NullPointerException naming the first id not found. It then attaches
 * CameraClickListener action 1 to the later text and PromptClickListener action 2 to the rating
 * text. Because the dialog cannot be cancelled, those listeners or a direct dismiss call decide
 * when it closes.
 */
package app.clicklistener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.MainActivity;

import app.prompt.CameraClickListener;
import app.prompt.PromptClickListener;

import databinding.RatingBinding;

import interfaces.ActionCallback;

public final class RatingDialog extends Dialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigned only in onCreate, so it is null before the dialog is first created.
     */
    public RatingBinding ratingBindingDialog;
    public Activity activity;

    public ActionCallback extraHelper;

    /**
     * Only a MainActivity can host this dialog, and unlike ExitDialog the argument is not checked
     * for null.
     */
    public RatingDialog(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.layout_google_ratingbar, null, false);
        // Updated before each lookup, so if ratingTvId is missing the message names ratingTvId,
        // not laterRatingTv.
        int missingId = R.id.laterRatingTv;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.laterRatingTv);
        if (textView2 != null) {
            missingId = R.id.ratingTvId;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ratingTvId);
            if (textView3 != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed.
                ConstraintLayout layout = (ConstraintLayout) inflate;
                this.ratingBindingDialog = new RatingBinding(layout, textView2, textView3);
                setContentView(layout);
                Window window = getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Back presses and outside taps leave the dialog open.
                setCancelable(false);
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                RatingBinding binding = this.ratingBindingDialog;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingBindingDialog");
                    throw null;
                }
                ((TextView) binding.laterRatingTv).setOnClickListener(new CameraClickListener(this, 1));
                RatingBinding binding2 = this.ratingBindingDialog;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingBindingDialog");
                    throw null;
                }
                ((TextView) binding2.ratingTvId).setOnClickListener(new PromptClickListener(this, 2));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
