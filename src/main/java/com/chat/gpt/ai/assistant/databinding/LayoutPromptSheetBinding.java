/*
 * Binds the prompt sheet layout: a ConstraintLayout root with two ConstraintLayout sections, two
 * LinearLayouts, a close ImageView, a RecyclerView, two EditTexts and a title TextView. Either
 * inflate overload produces the root view and hands it to bind. bind is the only way to create an
 * instance, since the constructor is private. The root is kept private and reached through
 * getRoot.
 */
package com.chat.gpt.ai.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.gpt.ai.assistant.R;

/**
 * View binding of layout_prompt_sheet (the prompt manager dialog).
 */
public final class LayoutPromptSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout AddPromptCl;
    @NonNull
    public final ImageView CrossImgView;
    @NonNull
    public final LinearLayout addNewPromptLL;
    @NonNull
    public final LinearLayout createPromptLL;
    @NonNull
    public final ConstraintLayout newPromptCl;
    @NonNull
    public final RecyclerView promptContainRv;
    @NonNull
    public final EditText promptContentEt;
    @NonNull
    public final EditText promptTitleEt;
    @NonNull
    public final TextView promptTitleTv;

    /**
     * Private, so every instance comes from bind and holds whatever that method looked up.
     */
    private LayoutPromptSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout AddPromptCl,
            @NonNull ImageView CrossImgView, @NonNull LinearLayout addNewPromptLL, @NonNull LinearLayout createPromptLL,
            @NonNull ConstraintLayout newPromptCl, @NonNull RecyclerView promptContainRv,
            @NonNull EditText promptContentEt, @NonNull EditText promptTitleEt, @NonNull TextView promptTitleTv) {
        this.rootView = rootView;
        this.AddPromptCl = AddPromptCl;
        this.CrossImgView = CrossImgView;
        this.addNewPromptLL = addNewPromptLL;
        this.createPromptLL = createPromptLL;
        this.newPromptCl = newPromptCl;
        this.promptContainRv = promptContainRv;
        this.promptContentEt = promptContentEt;
        this.promptTitleEt = promptTitleEt;
        this.promptTitleTv = promptTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPromptSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the sheet root is created detached and left for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPromptSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so with attachToParent true parent
        // must be non-null. The result is always the sheet's own root.
        View root = inflater.inflate(R.layout.layout_prompt_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPromptSheetBinding bind(@NonNull View rootView) {
        // Children are found with findViewById, which searches the root and its descendants, and
        // none of the results is checked. An ID missing from the layout passes null into its field
        // instead of throwing as ChatItemBinding.bind does. The root cast expects a
        // ConstraintLayout.
        return new LayoutPromptSheetBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.AddPromptCl),
                rootView.findViewById(R.id.CrossImgView),
                rootView.findViewById(R.id.addNewPromptLL),
                rootView.findViewById(R.id.createPromptLL),
                rootView.findViewById(R.id.newPromptCl),
                rootView.findViewById(R.id.promptContainRv),
                rootView.findViewById(R.id.promptContentEt),
                rootView.findViewById(R.id.promptTitleEt),
                rootView.findViewById(R.id.promptTitleTv));
    }
}
