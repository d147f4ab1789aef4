/*
 * Wraps the inflated layout_google_ratingbar tree in typed references to its ConstraintLayout root
 * and two TextViews. inflate creates the tree and calls bind. bind requires both children and
 * throws with the resource name of the first missing id.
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
 * View binding for layout layout_google_ratingbar.xml (written by hand; no binding generator in this build).
 */
public final class RatingBinding implements ViewBinding {
    /** Root of layout_google_ratingbar.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView laterRatingTv;

    @NonNull
    public final TextView ratingTvId;

    /**
     * Stores the views unchecked; only bind confirms that both came from rootView.
     */
    public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView laterRatingTv, @NonNull TextView ratingTvId) {
        this.root = rootView;
        this.laterRatingTv = laterRatingTv;
        this.ratingTvId = ratingTvId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only shapes layout params and the view is attached below; attachToParent
        // true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_google_ratingbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if laterRatingTv is present but ratingTvId is not, the
        // message names ratingTvId.
        missingId: {
            id = R.id.laterRatingTv;
            TextView laterRatingTv = ViewBindings.findChildViewById(rootView, id);
            if (laterRatingTv == null) {
                break missingId;
            }
            id = R.id.ratingTvId;
            TextView ratingTvId = ViewBindings.findChildViewById(rootView, id);
            if (ratingTvId == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new RatingBinding((ConstraintLayout) rootView, laterRatingTv, ratingTvId);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
