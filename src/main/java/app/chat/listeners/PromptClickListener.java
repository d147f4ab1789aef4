package app.chat.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

/**
 * kind 0 swaps the popup for the prompt sheet. Every other kind shows the popup anchored at the
 * clicked view.
 */
public final class PromptClickListener implements View.OnClickListener {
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
                Intrinsics.e(promptPopup, "this$0");
                PopupWindow popupWindow2 = promptPopup.popupWindow;
                // A null popupWindow or promptSheet ends the click with an exception rather than
                // skipping the step.
                if (popupWindow2 == null) {
                    Intrinsics.i("popupWindow");
                    throw null;
                }
                // The popup is dismissed before the prompt sheet is shown.
                popupWindow2.dismiss();
                Dialog dialog2 = promptPopup.promptSheet;
                if (dialog2 == null) {
                    Intrinsics.i("promptSheet");
                    throw null;
                }
                dialog2.show();
                return;
            }
            default: {
                app.chat.listeners.PromptPopup promptPopup2 = this.popup;
                Intrinsics.e(promptPopup2, "$popUpView");
                Intrinsics.d(view, "view");
                // The clicked view is passed as the popup's anchor.
                promptPopup2.showPopup(view);
                return;
            }
        }
    }
}
