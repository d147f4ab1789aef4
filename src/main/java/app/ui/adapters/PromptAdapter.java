/*
 * Shows prompt entries, each with a name and an icon. The list starts empty and is filled through
 * the public prompts field. Each bind attaches an ActionClickListener built with code 1, this
 * adapter and the row's PromptModel; what a tap does is decided by that listener.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import app.listeners.PromptSelectedListener;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.PromptModel;

import java.util.ArrayList;

public final class PromptAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until callers put entries here and notify the adapter.
     */
    public ArrayList<PromptModel> prompts;
    public PromptSelectedListener listener;

    /**
     * Only the selection listener is supplied; the prompt list is always created empty here.
     */
    public PromptAdapter(PromptSelectedListener promptList) {
        Intrinsics.checkNotNullParameter(promptList, "promptList");
        this.listener = promptList;
        this.prompts = new ArrayList<>();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_prompt_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PromptViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromptViewHolder promptViewHolder = (PromptViewHolder) holder;
        Object obj = this.prompts.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "promptArray[position]");
        PromptModel promptModel = (PromptModel) obj;
        promptViewHolder.promptText.setText(promptModel.getPromptName());
        // The model's icon value is used as a drawable resource id.
        promptViewHolder.promptIcon.setImageResource(promptModel.getPromptIcon());
        promptViewHolder.itemView.setOnClickListener(new ActionClickListener(1, this, promptModel));
    }

    @Override
    public final int getItemCount() {
        return this.prompts.size();
    }

    /**
     * Looks up the name text and icon once per inflated row. Each lookup throws if
     * layout_prompt_items lacks the id.
     */
    public final static class PromptViewHolder extends RecyclerView.ViewHolder {

        public TextView promptText;
        public ImageView promptIcon;

        public PromptViewHolder(@NonNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.promptTextHolder);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.promptTextHolder)");
            this.promptText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.promptImg);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.promptImg)");
            this.promptIcon = (ImageView) findViewById2;

        }
    }
}
