/*
 * Handles the yes button of the history delete dialog. It starts the deletion of the row at the
 * stored position on a coroutine scope built on the IO dispatcher, then closes the dialog. The
 * only constructor sets mode 0, and mode 0 is the only case onClick acts on.
 */
package app.ui.adapters;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.example.android_open_ai.newUi.models.DiscoverLeftModel;

public final class DialogClickListener implements View.OnClickListener {
    // 0: confirm deletion in the history dialog, 1: discover item click
    public final int mode;
    /**
     * In mode 0, owner holds the Dialog and target holds the HistoryAdapter. Both are stored as
     * Object and cast back in onClick.
     */
    public final Object owner;
    public final Object target;
    public final int position;

    public DialogClickListener(Dialog dialog, HistoryAdapter adapter, int pos) {
        mode = 0;
        owner = dialog; target = adapter; position = pos;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                Dialog dialog = (Dialog) this.owner;
                HistoryAdapter adapter = (HistoryAdapter) this.target;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The scope is created on the spot rather than taken from a screen's lifecycle.
                // The dialog is dismissed straight after the launch, without waiting for the
                // deletion to finish.
                CoroutineLauncher.launch(
                        CoroutineScopeKt.CoroutineScope(IoDispatcher.IO),
                        null,
                        (scope, continuation) -> DeleteItemContinuationKt.deleteItem(adapter, pos, continuation),
                        3
                );
                dialog.dismiss();
            }
            break;
        }
    }
}
