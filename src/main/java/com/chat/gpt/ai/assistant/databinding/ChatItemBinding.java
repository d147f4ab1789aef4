/*
 * Wraps one inflated chat_item layout, exposing its root LinearLayout and ten child views as final
 * fields so callers avoid repeated lookups. Both inflate overloads funnel into bind, which
 * resolves every child by ID in a fixed order. It either builds the binding or throws, naming the
 * first ID it could not find. A caller either inflates fresh views or passes an already inflated
 * root to bind. The binding holds no other state.
 */
package com.chat.gpt.ai.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.customView.CustomTypeText;

/**
 * View binding for layout chat_item.xml (written by hand; no binding generator in this build).
 */
public final class ChatItemBinding implements ViewBinding {
    /** Root of chat_item.xml. */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View cartoonBg;

    @NonNull
    public final ImageView cartoonImg;

    @NonNull
    public final ImageView imgSpeech;

    @NonNull
    public final CustomTypeText leftChatTextView;

    @NonNull
    public final LinearLayout leftChatView;

    @NonNull
    public final TextView promptTypeTv;

    @NonNull
    public final ImageView questionImgs;

    @NonNull
    public final TextView rightChatTextView;

    @NonNull
    public final LinearLayout rightChatView;

    @NonNull
    public final TextView tvCopy;

    /**
     * Stores the views as given, with no lookups or checks; bind is the path that guarantees each
     * one was found under the root.
     */
    public ChatItemBinding(@NonNull LinearLayout rootView, @NonNull View cartoonBg, @NonNull ImageView cartoonImg, @NonNull ImageView imgSpeech, @NonNull CustomTypeText leftChatTextView, @NonNull LinearLayout leftChatView, @NonNull TextView promptTypeTv, @NonNull ImageView questionImgs, @NonNull TextView rightChatTextView, @NonNull LinearLayout rightChatView, @NonNull TextView tvCopy) {
        this.root = rootView;
        this.cartoonBg = cartoonBg;
        this.cartoonImg = cartoonImg;
        this.imgSpeech = imgSpeech;
        this.leftChatTextView = leftChatTextView;
        this.leftChatView = leftChatView;
        this.promptTypeTv = promptTypeTv;
        this.questionImgs = questionImgs;
        this.rightChatTextView = rightChatTextView;
        this.rightChatView = rightChatView;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into
        // LayoutParams until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than parent. The root is then added by hand, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so on break the variable still holds the ID
        // that failed. For example, if cartoonImg is absent, id is R.id.cartoonImg and the message
        // below names that resource.
        missingId: {
            id = R.id.cartoonBg;
            View cartoonBg = ViewBindings.findChildViewById(rootView, id);
            if (cartoonBg == null) {
                break missingId;
            }
            id = R.id.cartoonImg;
            ImageView cartoonImg = ViewBindings.findChildViewById(rootView, id);
            if (cartoonImg == null) {
                break missingId;
            }
            id = R.id.imgSpeech;
            ImageView imgSpeech = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeech == null) {
                break missingId;
            }
            id = R.id.leftChatTextView;
            CustomTypeText leftChatTextView = ViewBindings.findChildViewById(rootView, id);
            if (leftChatTextView == null) {
                break missingId;
            }
            id = R.id.left_chat_view;
            LinearLayout leftChatView = ViewBindings.findChildViewById(rootView, id);
            if (leftChatView == null) {
                break missingId;
            }
            id = R.id.promptTypeTv;
            TextView promptTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (promptTypeTv == null) {
                break missingId;
            }
            id = R.id.questionImgs;
            ImageView questionImgs = ViewBindings.findChildViewById(rootView, id);
            if (questionImgs == null) {
                break missingId;
            }
            id = R.id.right_chat_text_view;
            TextView rightChatTextView = ViewBindings.findChildViewById(rootView, id);
            if (rightChatTextView == null) {
                break missingId;
            }
            id = R.id.right_chat_view;
            LinearLayout rightChatView = ViewBindings.findChildViewById(rootView, id);
            if (rightChatView == null) {
                break missingId;
            }
            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            // The cast assumes the root of chat_item is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ChatItemBinding((LinearLayout) rootView, cartoonBg, cartoonImg, imgSpeech, leftChatTextView, leftChatView, promptTypeTv, questionImgs, rightChatTextView, rightChatView, tvCopy);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the error
        // text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
