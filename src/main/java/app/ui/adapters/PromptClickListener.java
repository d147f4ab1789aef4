/*
 * Forwards a delete tap on a prompt row to the PromptListAdapter's callback.onDelete with the
 * stored position and PromptListItem. The switch has only a default branch, so every mode takes
 * it. Owner must be a PromptListAdapter and item a PromptListItem, or the casts throw on click.
 * The position is the one the row had when it was bound.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prompts.model.PromptListItem;

import com.example.android_open_ai.newUi.models.DiscoverRightModel;

public final class PromptClickListener implements View.OnClickListener {
    // 0: delete a discover item, otherwise delete a prompt
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object item;

    public PromptClickListener(RecyclerView.Adapter owner, int position, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            default: {
                PromptListAdapter adapter = (PromptListAdapter) this.owner;
                int position = this.position;
                PromptListItem prompt = (PromptListItem) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                // The position is passed along with the item, so the callback receives both the
                // bind-time index and the entry.
                adapter.callback.onDelete(position, prompt);
            }
        }
    }
}
