/*
 * Toggles the selection of the tapped item in a ChooseItemsAdapter, then rebuilds the list of
 * selected items, notifies the listener and redraws the list.
 */
package app.ui.adapters;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final ChooseItemsAdapter adapter;
    public final int position;

    public SelectionClickListener(ChooseItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChooseItemsAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Flips the stored flag, so tapping twice restores it.
        adapter.items.get(position).setSelection(!adapter.items.get(position).isSelection());
        // selectedItems is rebuilt from scratch in list order rather than patched, so it mirrors
        // the flags. Example: with items 0 and 2 selected, tapping 0 leaves only item 2.
        adapter.selectedItems.clear();
        int size = adapter.items.size();
        for (int i = 0; i < size; i++) {
            if (adapter.items.get(i).isSelection()) {
                Log.d("mySelection", "item Select =" + adapter.items.get(i).getHeader());
                adapter.selectedItems.add(adapter.items.get(i));
            }
        }
        var listener = adapter.listener;
        // The listener gets the tapped item whatever its new state, and the list is redrawn after.
        listener.onItemSelected(position, adapter.items.get(position).getHeader());
        adapter.notifyDataSetChanged();
    }
}
