/*
 * Turns the walkthrough item layout into typed view fields. Both inflate overloads end in bind.
 * bind finds imageHolderView under the given root and builds the binding from the root and the
 * image, which getRoot then returns. A missing view fails at bind time rather than at first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_item_walkthrough_screen.xml (written by hand; no binding generator in this build).
 */
public final class WalkthroughScreenBinding implements ViewBinding {
    /** Root of layout_item_walkthrough_screen.xml. */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageHolderView;

    public WalkthroughScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageHolderView) {
        this.rootView = rootView;
        this.imageHolderView = imageHolderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root rather than the parent, and
        // that root is what bind needs; adding it to the parent happens separately below.
        View root = inflater.inflate(R.layout.layout_item_walkthrough_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path below, which
        // reports the missing id by its resource name.
        missingId: {
            id = R.id.imageHolderView;
            ImageView imageHolderView = ViewBindings.findChildViewById(rootView, id);
            if (imageHolderView == null) {
                break missingId;
            }
            // The cast needs the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new WalkthroughScreenBinding((ConstraintLayout) rootView, imageHolderView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
