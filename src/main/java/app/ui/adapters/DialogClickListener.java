package app.ui.adapters;

import android.app.Dialog;
import android.view.View;

import com.example.android_open_ai.newUi.models.DiscoverLeftModel;

public final class DialogClickListener implements View.OnClickListener {
    // 0: confirm deletion in the history dialog, 1: discover item click
    public final int mode;
    public final Object owner;
    public final Object target;
    public final int position;

    /**
     * The mode is fixed by which constructor is used, so owner and target always hold the types
     * that the matching branch casts to.
     */
    public DialogClickListener(Dialog dialog, HistoryAdapter adapter, int pos) {
        mode = 0;
        owner = dialog; target = adapter; position = pos;
    }

    /**
     * count is stored as position, but mode 1 never reads it.
     */
    public DialogClickListener(DiscoverAdapter discoverAdapter, int count, DiscoverLeftModel item) {
        mode = 1;
        owner = discoverAdapter; position = count;
        target = item;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                Dialog dialog = (Dialog) this.owner;
                HistoryAdapter adapter = (HistoryAdapter) this.target;
                int pos = this.position;
                bb.j_2.e(dialog, "$dialog");
                bb.j_2.e(adapter, "this$0");
                p6.d_2.D(
                        r8.b_2.b(kb.i0_2.b),
                        null,
                        new DeleteItemContinuation(
                                adapter,
                                pos,
                                null),
                        3
                );
                // The dialog is dismissed once the deletion task has been handed off; the
                // dismissal does not depend on that task's result.
                dialog.dismiss();
            }
            break;
            default: {
                DiscoverAdapter adapter = (DiscoverAdapter) this.owner;
                DiscoverLeftModel item = (DiscoverLeftModel) this.target;
                bb.j_2.e(adapter, "this$0");
                bb.j_2.e(item, "$item");
                adapter.clickListener.onClick(item);
            }
        }
    }
}
