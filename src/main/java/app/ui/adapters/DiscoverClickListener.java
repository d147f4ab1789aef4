/*
 * Forwards a tap on a discover item to the owning DiscoverAdapter's clickListener. Mode 0 treats
 * the item as a DiscoverLeftModel and calls onShare; any other mode treats it as a
 * DiscoverRightModel and calls onEdit. The item's class must match the mode, or the cast throws
 * ClassCastException when the view is clicked.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.example.android_open_ai.newUi.models.DiscoverLeftModel;
import com.example.android_open_ai.newUi.models.DiscoverRightModel;

public final class DiscoverClickListener implements View.OnClickListener {
    // 0: share a left item, otherwise edit a right item
    public final int mode;
    public final DiscoverAdapter owner;
    public final Object item;

    /**
     * The caller picks mode and item together. For example, passing mode 0 with a
     * DiscoverRightModel fails only at click time, not here.
     */
    public DiscoverClickListener(DiscoverAdapter owner, int position, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                DiscoverAdapter adapter1 = this.owner;
                DiscoverLeftModel item = (DiscoverLeftModel) this.item;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter's clickListener is read at click time, so it is the listener the
                // adapter holds when the tap happens.
                adapter1.clickListener.onShare(item);
            }
            break;
            default: {
                DiscoverAdapter adapter2 = this.owner;
                DiscoverRightModel item = (DiscoverRightModel) this.item;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter2.clickListener.onEdit(item);
            }
        }
    }
}
