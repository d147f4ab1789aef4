/*
 * Handles the two clicks of a PromptPopup: kind 0 closes the popup window and opens the new-prompt
 * dialog, and any other kind shows the popup anchored to the clicked view. The constructor takes
 * the popup before the kind.
 */
package app.chat.listeners;


import android.app.Dialog;

import android.view.View;
import android.widget.PopupWindow;
import app.dialogs.NewPromptDialog;
import kotlin.jvm.internal.Intrinsics;
public final class PromptClickListener implements View.OnClickListener {
    /**
     * 0 runs the add-prompt action; any other value shows the popup.
     */
    public final int kind;
    public final app.chat.listeners.PromptPopup popup;

    public PromptClickListener(app.chat.listeners.PromptPopup promptPopup, int i) {
        this.kind = i;
        this.popup = promptPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                app.chat.listeners.PromptPopup promptPopup = this.popup;
                Intrinsics.checkNotNullParameter(promptPopup, "this$0");
                PopupWindow popupWindow2 = promptPopup.popupWindow;
                // A null popupWindow or newPromptDialog ends the click with an exception rather than
                // skipping the step.
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                // The popup is dismissed before the prompt dialog is shown.
                popupWindow2.dismiss();
                NewPromptDialog dialog2 = promptPopup.newPromptDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newPromptDialog");
                    throw null;
                }
                dialog2.show();
                return;
            }
            default: {
                app.chat.listeners.PromptPopup promptPopup2 = this.popup;
                Intrinsics.checkNotNullParameter(promptPopup2, "$popUpView");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The clicked view is the anchor, and the check above throws if it is null.
                promptPopup2.showPopup(view);
                return;
            }
        }
    }
}
