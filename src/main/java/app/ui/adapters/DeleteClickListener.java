/*
 * When a history row's delete control is tapped, opens a dialog built from the adapter's context.
 * It wires the yes button to a DialogClickListener carrying the dialog, adapter and row position.
 * The no button gets a ClickListener built with the dialog and mode 9.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.clicklistener.ClickListener;

import com.chat.gpt.ai.assistant.R;

// Shows the confirmation dialog before deleting a history entry
public final class DeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    public DeleteClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        HistoryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The dialog uses the adapter's context, so it appears over the screen that hosts the
        // list.
        Dialog dialog2 = new Dialog(adapter.context);
        dialog2.setContentView(R.layout.layout_delete_dialog);
        Window window = dialog2.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show through. getWindow
            // can return null, hence the check.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog2.show();
        View findViewById = dialog2.findViewById(R.id.yesTv);
        TextView yestv = (TextView) findViewById;
        View findViewById2 = dialog2.findViewById(R.id.noTv);
        TextView notv = (TextView) findViewById2;
        View findViewById3 = dialog2.findViewById(R.id.titleTv);
        TextView title = (TextView) findViewById3;
        // Back presses and taps outside do not close the dialog. That leaves the yes and no
        // buttons as the only ways to answer it.
        dialog2.setCancelable(false);
        yestv.setOnClickListener(new DialogClickListener(dialog2, adapter, position));
        notv.setOnClickListener(new ClickListener(dialog2, 9));
        title.setText(adapter.context.getString(R.string.do_you_want_to_delete_history));
    }
}
