/*
 * Handles a tap on an accent row: it makes that row the selection and refreshes the whole list so
 * the old highlight is cleared. It then reports the position, so the listener sees the adapter
 * already updated.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AccentClickListener implements View.OnClickListener {
    public final AccentAdapter adapter;
    public final int position;

    public AccentClickListener(AccentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AccentAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.accentSelection.onAccentSelected(position);
    }
}
