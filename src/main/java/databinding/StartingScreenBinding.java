/*
 * Binds the views of activity_starting_screen to typed fields. Both inflate overloads end in bind.
 * bind looks up the four child views by ID in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout activity_starting_screen.xml (written by hand; no binding generator in this build).
 */
public final class StartingScreenBinding implements ViewBinding {
    /** Root of activity_starting_screen.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final TextView appNameTv;

    @NonNull
    public final ConstraintLayout splashAnimationCl;

    @NonNull
    public final TextView splashTitleTv;

    /**
     * Arguments follow the order in which bind passes them. The two TextViews share a type, so
     * swapping them still compiles but wires the wrong views.
     */
    public StartingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appIcon, @NonNull TextView appNameTv, @NonNull ConstraintLayout splashAnimationCl, @NonNull TextView splashTitleTv) {
        this.root = rootView;
        this.appIcon = appIcon;
        this.appNameTv = appNameTv;
        this.splashAnimationCl = splashAnimationCl;
        this.splashTitleTv = splashTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StartingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; addView below does the
        // attaching. attachToParent true needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.activity_starting_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartingScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found,
        // and the message below can name it.
        missingId: {
            id = R.id.appIcon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = R.id.appNameTv;
            TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
            if (appNameTv == null) {
                break missingId;
            }
            id = R.id.splashAnimationCl;
            ConstraintLayout splashAnimationCl = ViewBindings.findChildViewById(rootView, id);
            if (splashAnimationCl == null) {
                break missingId;
            }
            id = R.id.splashTitleTv;
            TextView splashTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (splashTitleTv == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new StartingScreenBinding((ConstraintLayout) rootView, appIcon, appNameTv, splashAnimationCl, splashTitleTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
