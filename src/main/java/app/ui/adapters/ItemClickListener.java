/*
 * Forwards an edit tap on a prompt row to the PromptListAdapter's callback.onEdit with the row's
 * PromptListItem. The switch has only a default branch, so every mode takes this path. Owner must
 * therefore be a PromptListAdapter and item a PromptListItem, or the casts throw
 * ClassCastException on click.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prompts.model.PromptListItem;

import com.example.android_open_ai.newUi.models.DiscoverLeftModel;
import com.example.android_open_ai.newUi.models.DiscoverRightModel;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter owner, int position, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            default: {
                PromptListAdapter adapter = (PromptListAdapter) this.owner;
                PromptListItem prompt = (PromptListItem) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                // The callback is read from the adapter at click time, not captured when the
                // listener is built.
                adapter.callback.onEdit(prompt);
            }
        }
    }
}
