/*
 * Handles two chat-screen clicks chosen by action: 0 starts a system picker limited to PDF
 * documents, and any other value dismisses the prompt-type row and clears the chosen prompt. The
 * picker opens only when the mode check returns 1 and the previous response has finished. If the
 * response has not finished, a stop-response toast is shown instead, and any other mode does
 * nothing.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chat.gpt.ai.assistant.R;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import ui.ViewUtils;

public final class DocumentClickListener implements View.OnClickListener {

    public final int action;
    public final ChatFragment chatFragment;

    public DocumentClickListener(ChatFragment chatFragment2, int i) {
        this.action = i;
        this.chatFragment = chatFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ChatFragment chatFragment2 = chatFragment;
                // Picking a PDF is only offered in chat mode 1
                if (chatFragment2.checkPermissions() == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        // The shared open-ad flag is cleared and savedText is set to pdf before
                        // launch, so both are already in place when the picker result comes back.
                        AdConfig.openAdAllowed = false;
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/pdf");
                        chatFragment2.savedText = "pdf";
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = chatFragment2.imageLauncher;
                        // The fragment's imageLauncher must have been registered first; if it is
                        // null, this throws UninitializedPropertyAccessException.
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                        launcher.launch(intent);
                    } else {
                        Context context = chatFragment2.requireContext();
                        String string = chatFragment2.getString(R.string.stop_response);
                        AnalyticsLogger.showToast(context, string);
                    }
                }
                return;
            }
            default: {
                ChatFragment chatFragment3 = chatFragment;
                RelativeLayout promptTypeRL = chatFragment3.getChatBinding().promptTypeRL;
                ViewUtils.hide(promptTypeRL);
                // The label goes back to the isOpen string and selectedPrompt becomes empty, so no
                // prompt stays selected.
                chatFragment3.getChatBinding().promptTypeTv.setText(chatFragment3.getString(R.string.isOpen));
                chatFragment3.selectedPrompt = "";
                return;
            }
        }
    }

}
