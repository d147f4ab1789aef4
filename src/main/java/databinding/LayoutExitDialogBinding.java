/*
 * Wraps the inflated exit dialog tree in typed references to its ConstraintLayout root and four
 * TextViews. The inflate overloads build the tree and pass it to bind. bind looks up every
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_exit_dialog.xml (written by hand; no binding generator in this build).
 */
public final class LayoutExitDialogBinding implements ViewBinding {
    /** Root of layout_exit_dialog.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView descAboutExitTv;

    @NonNull
    public final TextView noTv;

    @NonNull
    public final TextView rateUsTv;

    @NonNull
    public final TextView yesTv;

    /**
     * Stores the views unchecked; only bind verifies that each one came from rootView's children.
     */
    public LayoutExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descAboutExitTv, @NonNull TextView noTv, @NonNull TextView rateUsTv, @NonNull TextView yesTv) {
        this.root = rootView;
        this.descAboutExitTv = descAboutExitTv;
        this.noTv = noTv;
        this.rateUsTv = rateUsTv;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater make layout params for that parent,
        // and attaching happens below; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExitDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the first missing
        // child; with noTv and yesTv both absent, the message names noTv.
        missingId: {
            id = R.id.descAboutExitTv;
            // findChildViewById searches the root's children, never the root itself.
            TextView descAboutExitTv = ViewBindings.findChildViewById(rootView, id);
            if (descAboutExitTv == null) {
                break missingId;
            }
            id = R.id.noTv;
            TextView noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }
            id = R.id.rateUsTv;
            TextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
            if (rateUsTv == null) {
                break missingId;
            }
            id = R.id.yesTv;
            TextView yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
            return new LayoutExitDialogBinding((ConstraintLayout) rootView, descAboutExitTv, noTv, rateUsTv, yesTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
