/*
 * Wraps the inflated write email tree in typed references to its ConstraintLayout root, two
 * LinearLayouts and a ScrollView. inflate builds the tree and hands it to bind. bind checks each
 * required child in order and throws with the id name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_write_email.xml (written by hand; no binding generator in this build).
 */
public final class LayoutWriteEmailBinding implements ViewBinding {
    /** Root of layout_write_email.xml. */
    @NonNull
    public final ConstraintLayout root;

    /** The root view, id mainRoot. */
    @NonNull
    public final ConstraintLayout mainRoot;

    @NonNull
    public final LinearLayout exmapleLL;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout viewLayout;

    /**
     * root and mainRoot are the same object; mainRoot is the layout's root id, so bind does not
     * search for it among the children.
     */
    public LayoutWriteEmailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout exmapleLL, @NonNull ScrollView scrollView, @NonNull LinearLayout viewLayout) {
        this.root = rootView;
        this.mainRoot = rootView;
        this.exmapleLL = exmapleLL;
        this.scrollView = scrollView;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutWriteEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to add getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWriteEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_write_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWriteEmailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order exmapleLL, scrollView, viewLayout, and id tracks the current
        // one, so a tree missing both scrollView and viewLayout reports scrollView.
        missingId: {
            id = R.id.exmapleLL;
            LinearLayout exmapleLL = ViewBindings.findChildViewById(rootView, id);
            if (exmapleLL == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.viewLayout;
            LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root cast throws
            // ClassCastException for any other root type.
            return new LayoutWriteEmailBinding((ConstraintLayout) rootView, exmapleLL, scrollView, viewLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
