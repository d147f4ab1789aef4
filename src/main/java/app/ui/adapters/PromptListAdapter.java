/*
 * Lists PromptListItem entries, each showing a title and description with edit and delete buttons.
 * A delete tap goes through PromptClickListener, built with mode 1, to callback.onDelete. An edit
 * tap goes through ItemClickListener, built with mode 2, to callback.onEdit. Both carry the row's
 * position and item. Entries with id up to 4 get half-transparent buttons and the rest nearly
 * opaque ones, but every row gets both listeners.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prompts.PromptListCallback;
import app.prompts.model.PromptListItem;

import com.chat.gpt.ai.assistant.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromptListAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder, which sets it from the parent's context on every
     * call.
     */
    public Context context;
    public PromptListCallback callback;
    public List<PromptListItem> prompts;

    public PromptListAdapter(PromptListCallback promptListCallBack) {
        Intrinsics.checkNotNullParameter(promptListCallBack, "promptListCallBack");
        this.callback = promptListCallBack;

        // Kotlin's empty list is read-only, so adding to it throws UnsupportedOperationException.
        // Callers replace prompts by assigning a new list.
        this.prompts = CollectionsKt.emptyList();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = parent.getContext();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.layout_prompt_list_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026_list_items,parent,false)");
        return new PromptListViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromptListViewHolder promptListViewHolder = (PromptListViewHolder) holder;
        PromptListItem prompt = this.prompts.get(position);
        promptListViewHolder.titleText.setText(prompt.title);
        promptListViewHolder.descText.setText(prompt.descriptionPrompt);
        // The delete listener is attached to every row, whatever the prompt's id.
        promptListViewHolder.deleteButton.setOnClickListener(new PromptClickListener(this, position, prompt, 1));
        Log.d("onBindViewHolder", "onBindViewHolder: " + prompt.id);
        // The first prompts (id up to 4) are shown dimmed
        if (prompt.id <= 4) {
            // For example, id 3 gets alpha 0.5 and id 5 gets 0.99. Both branches set both buttons,
            // so a recycled row never keeps the previous row's alpha.
            promptListViewHolder.editButton.setAlpha(0.5f);
            promptListViewHolder.deleteButton.setAlpha(0.5f);
        } else {
            promptListViewHolder.editButton.setAlpha(0.99f);
            promptListViewHolder.deleteButton.setAlpha(0.99f);
        }
        // The edit listener is attached on dimmed rows too, so those taps still reach the
        // callback.
        promptListViewHolder.editButton.setOnClickListener(new ItemClickListener(this, position, prompt, 2));
    }

    @Override
    public final int getItemCount() {
        return this.prompts.size();
    }

    /**
     * Finds the title, description and both buttons once per inflated row. Each lookup throws if
     * layout_prompt_list_items lacks the id.
     */
    public final static class PromptListViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView descText;
        public ImageView deleteButton;
        public ImageView editButton;

        public PromptListViewHolder(@NonNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.promptListTv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.promptListTv)");
            this.titleText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.promptListDescTv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.promptListDescTv)");
            this.descText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.deletePromptListImg);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.deletePromptListImg)");
            this.deleteButton = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.editPromptListImg);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.editPromptListImg)");
            this.editButton = (ImageView) findViewById4;
        }

    }
}
