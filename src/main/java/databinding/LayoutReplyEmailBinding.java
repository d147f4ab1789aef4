/*
 * Wraps the inflated reply email tree in typed references to its ConstraintLayout root, an
 * EditText, a ScrollView and a LinearLayout. inflate builds the tree and defers to bind. bind
 * resolves the three children in a fixed order and throws with the resource name of the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_reply_email.xml (written by hand; no binding generator in this build).
 */
public final class LayoutReplyEmailBinding implements ViewBinding {
    /** Root of layout_reply_email.xml. */
    @NonNull
    public final ConstraintLayout root;

    /** The root view, id replyRoot. */
    @NonNull
    public final ConstraintLayout replyRoot;

    @NonNull
    public final EditText copiedEmailEt;

    @NonNull
    public final ScrollView replyScrollView;

    @NonNull
    public final LinearLayout replyViewLayout;

    /**
     * root and replyRoot receive the same object, so either name reaches the layout's root; bind
     * never looks for replyRoot among the children because it is the root.
     */
    public LayoutReplyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText copiedEmailEt, @NonNull ScrollView replyScrollView, @NonNull LinearLayout replyViewLayout) {
        this.root = rootView;
        this.replyRoot = rootView;
        this.copiedEmailEt = copiedEmailEt;
        this.replyScrollView = replyScrollView;
        this.replyViewLayout = replyViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutReplyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params, so the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReplyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is done by addView below, so the
        // view is added once, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_reply_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReplyEmailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that on a break it holds the absent child; a tree
        // missing only replyViewLayout yields a message naming that id.
        missingId: {
            id = R.id.copiedEmailEt;
            EditText copiedEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (copiedEmailEt == null) {
                break missingId;
            }
            id = R.id.replyScrollView;
            ScrollView replyScrollView = ViewBindings.findChildViewById(rootView, id);
            if (replyScrollView == null) {
                break missingId;
            }
            id = R.id.replyViewLayout;
            LinearLayout replyViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyViewLayout == null) {
                break missingId;
            }
            return new LayoutReplyEmailBinding((ConstraintLayout) rootView, copiedEmailEt, replyScrollView, replyViewLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
