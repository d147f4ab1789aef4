/*
 * The meaning of the three Object fields depends on mode, and onClick casts them accordingly. Mode
 * 0 expects a QuickQuestionAdapter, a QuickQuestionModel and that row's QuestionHolder, and
 * reports the model and the holder's text to the adapter's selectListener. Any other mode expects
 * a HistoryFragment, a Dialog and a FragmentActivity, starts the history deletion from the
 * fragment and closes the dialog. Wrong types throw ClassCastException only when the view is
 * tapped.
 */
package app.ui.adapters;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.discover.DeleteHistoryContinuationKt;
import app.discover.HistoryFragment;

import com.example.android_open_ai.newUi.models.QuickQuestionModel;

// 0: quick question selection, otherwise confirmation of the history deletion
public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * owner, item and holder are untyped so that both modes can share one class.
     */
    public final Object owner, item, holder;

    public MultiActionClickListener(Object owner, Object item, Object holder, int mode) {

        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                QuickQuestionAdapter questionAdapter = (QuickQuestionAdapter) this.owner;
                QuickQuestionModel item = (QuickQuestionModel) this.item;
                QuickQuestionAdapter.QuestionHolder holder = (QuickQuestionAdapter.QuestionHolder) this.holder;
                Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The text is read from the TextView at tap time, so it is whatever the row shows
                // at that moment.
                questionAdapter.selectListener.onQuickQuestionClick(item, holder.questionText.getText().toString());
                break;
            }
            default: {
                HistoryFragment history = (HistoryFragment) this.owner;

                Dialog dialog = (Dialog) this.item;
                FragmentActivity activity = (FragmentActivity) this.holder;
                Intrinsics.checkNotNullParameter(history, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Unlike the row-level history actions, this launch uses the scope
                // CoroutineLauncher gets from the fragment, with IO passed as the context. The
                // dialog is dismissed right after the launch, without waiting for the deletion.
                CoroutineLauncher.launch(
                        CoroutineLauncher.lifecycleScope(history),
                        IoDispatcher.IO,
                        (scope, continuation) -> DeleteHistoryContinuationKt.DeleteHistoryContinuation(history, activity, continuation),
                        2
                );
                dialog.dismiss();
            }
        }
    }
}
