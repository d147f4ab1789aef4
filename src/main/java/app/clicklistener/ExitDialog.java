/*
 * Shows an exit confirmation as a non-cancelable dialog with a transparent window background,
 * built from layout_exit_dialog. onCreate binds its four text views by hand and throws a
 * NullPointerException naming the first id not found. It then gives each clickable text its own
 * listener: ActionClickListener action 1 on the description, ClickDispatcher action 0 on yes,
 * which dismisses the dialog, and ClickListener action 0 on no. The binding is assigned only in
 * onCreate, so it stays null until the dialog is first created.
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

import app.prompt.ActionClickListener;

import databinding.LayoutExitDialogBinding;

import interfaces.ActionCallback;

public final class ExitDialog extends Dialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Null until onCreate succeeds; each read of it in onCreate checks it and throws if it is
     * unset.
     */
    public LayoutExitDialogBinding exitDialogBinding;
    public Activity activity;

    public ActionCallback extraHelper;

    /**
     * Rejects a null activity before storing it.
     */
    public ExitDialog(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.layout_exit_dialog, null, false);
        // missingId always holds the id being looked up next. If noTv is absent, for example, the
        // throw at the end reports noTv rather than descAboutExitTv.
        int missingId = R.id.descAboutExitTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descAboutExitTv);
        if (textView != null) {
            missingId = R.id.noTv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.noTv);
            if (textView2 != null) {
                missingId = R.id.rateUsTv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rateUsTv);
                if (textView3 != null) {
                    missingId = R.id.yesTv;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yesTv);
                    if (textView4 != null) {
                        // The layout's root view must be a ConstraintLayout, or this cast fails.
                        ConstraintLayout layout = (ConstraintLayout) inflate;
                        this.exitDialogBinding = new LayoutExitDialogBinding(layout, textView, textView2, textView3, textView4);

                        setContentView(layout);
                        Window window = getWindow();
                        Intrinsics.checkNotNull(window);
                        // A color value of zero is fully transparent, so only the layout's own
                        // drawing is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        // Back presses and outside taps do not close the dialog; the three text
                        // listeners decide what happens.
                        setCancelable(false);
                        Window window2 = getWindow();
                        if (window2 != null) {
                            window2.setLayout(-1, -2);
                        }
                        LayoutExitDialogBinding binding = this.exitDialogBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                            throw null;
                        }
                        ((TextView) binding.descAboutExitTv).setOnClickListener(new ActionClickListener(this, 1));
                        LayoutExitDialogBinding binding2 = this.exitDialogBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                            throw null;
                        }
                        ((TextView) binding2.yesTv).setOnClickListener(new ClickDispatcher(this, 0));
                        LayoutExitDialogBinding binding3 = this.exitDialogBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                            throw null;
                        }
                        ((TextView) binding3.noTv).setOnClickListener(new ClickListener(this, 0));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
