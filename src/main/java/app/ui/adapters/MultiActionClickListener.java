package app.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.discover.DeleteHistoryContinuation;
import app.discover.HistoryFragment;

import com.example.android_open_ai.newUi.models.QuickQuestionModel;

// 0: quick question selection, otherwise confirmation of the history deletion
public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner, item, holder;

    /**
     * The fields are typed Object; their meaning depends on mode. Mode 0 expects
     * QuickQuestionAdapter, QuickQuestionModel and QuestionHolder. Any other mode expects
     * HistoryFragment, Dialog and FragmentActivity.
     */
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
                bb.j_2.e(questionAdapter, "this$0");
                bb.j_2.e(item, "$item");
                bb.j_2.e(holder, "this$1");
                // The text is read from the holder at click time, so it is whatever the row
                // currently shows.
                questionAdapter.selectListener.onSelect(item, holder.questionText.getText().toString());
                break;
            }
            default: {
                HistoryFragment history = (HistoryFragment) this.owner;

                Dialog dialog = (Dialog) this.item;
                FragmentActivity activi = (FragmentActivity) this.holder;
                int flags = HistoryFragment.stableFlags;
                bb.j_2.e(history, "this$0");
                bb.j_2.e(dialog, "$dialog");
                bb.j_2.e(activi, "$activi");
                // Starts the history deletion, scoped to the fragment.
                p6.d_2.D(
                        p6.d_2.v(history),
                        kb.i0_2.b,
                        new DeleteHistoryContinuation(activi,
                                history, null),
                        2
                );
                // The dialog closes once the deletion task has been started, not when it finishes.
                dialog.dismiss();
            }
        }
    }
}
