/*
 * Wraps the inflated activity_setting_screen tree in typed references to its ConstraintLayout root
 * and twelve required children: ConstraintLayout rows, image views, a FrameLayout, a
 * RelativeLayout, a plain View and a RippleBackground. inflate builds the tree and passes it to
 * bind. bind looks up each child in a fixed order and throws with the resource name of the first
 * one missing. The constructor only stores what bind found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_setting_screen.xml (written by hand; no binding generator in this build).
 */
public final class SettingScreenBinding implements ViewBinding {
    /** Root of activity_setting_screen.xml. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * adLayout is a FrameLayout and bannerAdRl a RelativeLayout; bind throws ClassCastException if
     * the layout puts other classes under these ids.
     */
    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout conMoreApp;

    @NonNull
    public final ConstraintLayout conProLayout;

    @NonNull
    public final ConstraintLayout consContactUs;

    @NonNull
    public final ConstraintLayout consPolicy;

    @NonNull
    public final ConstraintLayout consRateUs;

    @NonNull
    public final ConstraintLayout consTerms;

    /**
     * Plain View, bound from the id CrossImgView, whose capital C differs from the field name;
     * renaming either side must keep R.id.CrossImgView matching the layout.
     */
    @NonNull
    public final View crossImgView;

    @NonNull
    public final RippleBackground invoicesRipple;

    /**
     * The parameters put crossImgView first, which matches bind's lookup order rather than the
     * order the fields are declared in; a direct caller must follow this signature.
     */
    public SettingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View crossImgView, @NonNull FrameLayout adLayout, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull ImageView btnBack, @NonNull ConstraintLayout conMoreApp, @NonNull ConstraintLayout conProLayout, @NonNull ConstraintLayout consContactUs, @NonNull ConstraintLayout consPolicy, @NonNull ConstraintLayout consRateUs, @NonNull ConstraintLayout consTerms, @NonNull RippleBackground invoicesRipple) {
        this.root = rootView;
        this.crossImgView = crossImgView;
        this.adLayout = adLayout;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnBack = btnBack;
        this.conMoreApp = conMoreApp;
        this.conProLayout = conProLayout;
        this.consContactUs = consContactUs;
        this.consPolicy = consPolicy;
        this.consRateUs = consRateUs;
        this.consTerms = consTerms;
        this.invoicesRipple = invoicesRipple;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives layout params suited to it without attaching; attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_setting_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingScreenBinding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups run in the order shown, each storing its id first, so a tree lacking both
        // consPolicy and consTerms reports consPolicy and never searches the rest.
        missingId: {
            id = R.id.CrossImgView;
            // findChildViewById starts from the root's children, so it never returns rootView
            // itself.
            View crossImgView = ViewBindings.findChildViewById(rootView, id);
            if (crossImgView == null) {
                break missingId;
            }
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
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
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.conMoreApp;
            ConstraintLayout conMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (conMoreApp == null) {
                break missingId;
            }
            id = R.id.conProLayout;
            ConstraintLayout conProLayout = ViewBindings.findChildViewById(rootView, id);
            if (conProLayout == null) {
                break missingId;
            }
            id = R.id.consContactUs;
            // consContactUs, consPolicy, consRateUs and consTerms are each required, so one absent
            // row fails the whole bind.
            ConstraintLayout consContactUs = ViewBindings.findChildViewById(rootView, id);
            if (consContactUs == null) {
                break missingId;
            }
            id = R.id.consPolicy;
            ConstraintLayout consPolicy = ViewBindings.findChildViewById(rootView, id);
            if (consPolicy == null) {
                break missingId;
            }
            id = R.id.consRateUs;
            ConstraintLayout consRateUs = ViewBindings.findChildViewById(rootView, id);
            if (consRateUs == null) {
                break missingId;
            }
            id = R.id.consTerms;
            ConstraintLayout consTerms = ViewBindings.findChildViewById(rootView, id);
            if (consTerms == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            // A view of another class under invoicesRipple throws ClassCastException here instead
            // of the missing-id exception.
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the tree's root is not a
            // ConstraintLayout.
            return new SettingScreenBinding((ConstraintLayout) rootView, crossImgView, adLayout, bannerAdRemoveImg, bannerAdRl, btnBack, conMoreApp, conProLayout, consContactUs, consPolicy, consRateUs, consTerms, invoicesRipple);
        }
        // getResourceName gives the package:type/entry name of the id that stopped the lookups.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
