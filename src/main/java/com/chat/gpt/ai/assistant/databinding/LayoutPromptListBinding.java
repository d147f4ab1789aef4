/*
 * Holds the inflated layout_prompt_list views: a root LinearLayout, a TextView and a RecyclerView.
 * Every instance made by inflate goes through bind, which looks up both children by ID and throws
 * with the missing resource's name if either is absent.
 */
package com.chat.gpt.ai.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_prompt_list.xml (written by hand; no binding generator in this build).
 */
public final class LayoutPromptListBinding implements ViewBinding {
    /** Root of layout_prompt_list.xml. */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView newPromptTv;

    @NonNull
    public final RecyclerView reyclerPromptItems;

    /**
     * Plain field assignment; only bind verifies that the views exist.
     */
    public LayoutPromptListBinding(@NonNull LinearLayout rootView, @NonNull TextView newPromptTv, @NonNull RecyclerView reyclerPromptItems) {
        this.root = rootView;
        this.newPromptTv = newPromptTv;
        this.reyclerPromptItems = reyclerPromptItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPromptListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPromptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_prompt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPromptListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so the throw below reports the view that was not found,
        // for example R.id.reyclerPromptItems when only the list is absent.
        missingId: {
            id = R.id.newPromptTv;
            TextView newPromptTv = ViewBindings.findChildViewById(rootView, id);
            if (newPromptTv == null) {
                break missingId;
            }
            id = R.id.reyclerPromptItems;
            RecyclerView reyclerPromptItems = ViewBindings.findChildViewById(rootView, id);
            if (reyclerPromptItems == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a LinearLayout.
            return new LayoutPromptListBinding((LinearLayout) rootView, newPromptTv, reyclerPromptItems);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
