/*
 * Wraps the inflated on-boarding tree in typed references to its ConstraintLayout root, four
 * ImageViews, a ViewPager2 and a TextView. inflate creates the tree from activity_on_boarding and
 * passes it to bind. bind requires all six children and throws with the resource name of the first
 * one not found. The fields are final, so a binding stays tied to the tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout activity_on_boarding.xml (written by hand; no binding generator in this build).
 */
public final class OnBoardingBinding implements ViewBinding {
    /** Root of activity_on_boarding.xml. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * indi1 through indi4 are each resolved by their own id and required separately, so one absent
     * ImageView makes bind fail even when the others exist.
     */
    @NonNull
    public final ImageView indi1;

    @NonNull
    public final ImageView indi2;

    @NonNull
    public final ImageView indi3;

    @NonNull
    public final ImageView indi4;

    /**
     * Typed as ViewPager2, so the view under onBoardingViewPager must be one; a mismatch shows up
     * in bind as a ClassCastException at the assignment, not as the missing-id exception.
     */
    @NonNull
    public final ViewPager2 onBoardingViewPager;

    @NonNull
    public final TextView swipeViewPagerTv;

    public OnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView indi1, @NonNull ImageView indi2, @NonNull ImageView indi3, @NonNull ImageView indi4, @NonNull ViewPager2 onBoardingViewPager, @NonNull TextView swipeViewPagerTv) {
        this.root = rootView;
        this.indi1 = indi1;
        this.indi2 = indi2;
        this.indi3 = indi3;
        this.indi4 = indi4;
        this.onBoardingViewPager = onBoardingViewPager;
        this.swipeViewPagerTv = swipeViewPagerTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the layout params fit that parent; a null
        // parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // Each of the six lookups sets id first; a tree lacking indi3 stops at that step and the
        // message names indi3, with indi4 and the later children never searched.
        missingId: {
            id = R.id.indi1;
            ImageView indi1 = ViewBindings.findChildViewById(rootView, id);
            if (indi1 == null) {
                break missingId;
            }
            id = R.id.indi2;
            ImageView indi2 = ViewBindings.findChildViewById(rootView, id);
            if (indi2 == null) {
                break missingId;
            }
            id = R.id.indi3;
            ImageView indi3 = ViewBindings.findChildViewById(rootView, id);
            if (indi3 == null) {
                break missingId;
            }
            id = R.id.indi4;
            ImageView indi4 = ViewBindings.findChildViewById(rootView, id);
            if (indi4 == null) {
                break missingId;
            }
            id = R.id.onBoardingViewPager;
            ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingViewPager == null) {
                break missingId;
            }
            id = R.id.swipeViewPagerTv;
            TextView swipeViewPagerTv = ViewBindings.findChildViewById(rootView, id);
            if (swipeViewPagerTv == null) {
                break missingId;
            }
            return new OnBoardingBinding((ConstraintLayout) rootView, indi1, indi2, indi3, indi4, onBoardingViewPager, swipeViewPagerTv);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
