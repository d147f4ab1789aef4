/*
 * Holds typed references to the fourteen child views of the activity_genrate_resume layout, under
 * a ConstraintLayout root. inflate creates the layout and hands its root to bind, and bind also
 * accepts a view inflated elsewhere. bind looks up each id in alphabetical order below the root,
 * stopping at the first one not found and throwing NullPointerException with that id's name. Only
 * when all fourteen are present does it call the constructor, so a binding from bind holds no null
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_genrate_resume.xml (written by hand; no binding generator in this build).
 */
public final class GenrateResumeBinding implements ViewBinding {
    /** Root of activity_genrate_resume.xml. */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView backArrowImg;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final ConstraintLayout btnPro;

    @NonNull
    public final TextInputEditText desiredDesignationET;

    /**
     * The three TextInputLayout fields and the three TextInputEditText fields are each found by
     * their own id. bind does not check how they nest, only that all six exist under the root.
     */
    @NonNull
    public final TextInputLayout filledTextField0;

    @NonNull
    public final TextInputLayout filledTextField1;

    @NonNull
    public final TextInputLayout filledTextField2;

    @NonNull
    public final TextView genrateResTv;

    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final TextView resumeTitleTv;

    @NonNull
    public final TextInputEditText totalExpiEt;

    /**
     * Assigns the fifteen arguments as given, with no checks. bind passes them by position, so
     * same-typed parameters (three TextInputEditText, three TextInputLayout, two ImageView, two
     * TextView, two ConstraintLayout) can be swapped without a compile error.
     */
    public GenrateResumeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull ConstraintLayout btnPro, @NonNull TextInputEditText desiredDesignationET, @NonNull TextInputLayout filledTextField0, @NonNull TextInputLayout filledTextField1, @NonNull TextInputLayout filledTextField2, @NonNull TextView genrateResTv, @NonNull RippleBackground invoicesRipple, @NonNull TextInputEditText nameEt, @NonNull TextView resumeTitleTv, @NonNull TextInputEditText totalExpiEt) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnPro = btnPro;
        this.desiredDesignationET = desiredDesignationET;
        this.filledTextField0 = filledTextField0;
        this.filledTextField1 = filledTextField1;
        this.filledTextField2 = filledTextField2;
        this.genrateResTv = genrateResTv;
        this.invoicesRipple = invoicesRipple;
        this.nameEt = nameEt;
        this.resumeTitleTv = resumeTitleTv;
        this.totalExpiEt = totalExpiEt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, cast to ConstraintLayout; btnPro is a different
        // ConstraintLayout found beneath it.
        return rootView;
    }

    @NonNull
    public static GenrateResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenrateResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attachment is decided below. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_genrate_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens after any attach, so a missing id throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static GenrateResumeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.backArrowImg;
            ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRemoveImg;
            ImageView bannerAdRemoveImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdRemoveImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRl;
            RelativeLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdRl == null) {
                break missingId;
            }
            // Found by its own id below the root; it is not the rootView field even though both
            // are ConstraintLayouts.
            id = R.id.btnPro;
            ConstraintLayout btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }
            id = R.id.desiredDesignationET;
            TextInputEditText desiredDesignationET = ViewBindings.findChildViewById(rootView, id);
            if (desiredDesignationET == null) {
                break missingId;
            }
            id = R.id.filledTextField0;
            TextInputLayout filledTextField0 = ViewBindings.findChildViewById(rootView, id);
            if (filledTextField0 == null) {
                break missingId;
            }
            id = R.id.filledTextField1;
            TextInputLayout filledTextField1 = ViewBindings.findChildViewById(rootView, id);
            if (filledTextField1 == null) {
                break missingId;
            }
            id = R.id.filledTextField2;
            TextInputLayout filledTextField2 = ViewBindings.findChildViewById(rootView, id);
            if (filledTextField2 == null) {
                break missingId;
            }
            id = R.id.genrateResTv;
            TextView genrateResTv = ViewBindings.findChildViewById(rootView, id);
            if (genrateResTv == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.nameEt;
            TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }
            id = R.id.resumeTitleTv;
            TextView resumeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (resumeTitleTv == null) {
                break missingId;
            }
            id = R.id.totalExpiEt;
            TextInputEditText totalExpiEt = ViewBindings.findChildViewById(rootView, id);
            if (totalExpiEt == null) {
                break missingId;
            }
            // Arguments are positional. The cast throws ClassCastException if the view given to
            // bind is not a ConstraintLayout, even when every child was found.
            return new GenrateResumeBinding((ConstraintLayout) rootView, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl, btnPro, desiredDesignationET, filledTextField0, filledTextField1, filledTextField2, genrateResTv, invoicesRipple, nameEt, resumeTitleTv, totalExpiEt);
        }
        // getResourceName yields a package:id/entry name. For example, a layout lacking both
        // nameEt and totalExpiEt reports nameEt, since n comes before t in the lookup order.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
