/*
 * Wraps the inflated activity_pro_screen tree in typed references to its ConstraintLayout root,
 * the option containers, the TextViews, a few plain Views and a RippleBackground. inflate builds
 * the tree and passes it to bind. bind requires twenty-six children in a fixed order and throws
 * with the resource name of the first one missing. Two further TextViews, discountPerTv and
 * yearlyFreeTrialTv, are not passed in by bind; the constructor looks them up on the root itself
 * with findViewById, so bind's check does not cover them.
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
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_pro_screen.xml (written by hand; no binding generator in this build).
 */
public final class ProScreenBinding implements ViewBinding {
    /** Root of activity_pro_screen.xml. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so any view class can carry the btnBuy id, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View btnBuy;

    @NonNull
    public final ImageView btnClose;

    /**
     * conMonthly, conWeekly and conYearly are separate ConstraintLayouts under the root, and bind
     * requires each of them.
     */
    @NonNull
    public final ConstraintLayout conMonthly;

    @NonNull
    public final ConstraintLayout conWeekly;

    @NonNull
    public final ConstraintLayout conYearly;

    /**
     * Set by the constructor through findViewById on the root rather than passed in by bind, so
     * callers cannot lean on bind's missing-id check for this field.
     */
    @NonNull
    public final TextView discountPerTv;

    @NonNull
    public final TextView discountPriceTv;

    /**
     * RippleBackground comes from the com.skyfishjy library; bind needs a view of that class under
     * the invoicesRipple id.
     */
    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final TextView lifeTimePriceTv;

    /**
     * A plain View like btnBuy and subsDescLL, so its concrete class is left to the layout.
     */
    @NonNull
    public final View lifeTimeView;

    @NonNull
    public final TextView monthlyBasicTv;

    @NonNull
    public final TextView offTv;

    /**
     * The four bottom policy TextViews are resolved one by one in numeric order inside bind, so
     * the lowest-numbered absent one is the one reported.
     */
    @NonNull
    public final TextView subScreenBottomPolicyText1;

    @NonNull
    public final TextView subScreenBottomPolicyText2;

    @NonNull
    public final TextView subScreenBottomPolicyText3;

    @NonNull
    public final TextView subScreenBottomPolicyText4;

    @NonNull
    public final TextView subScreenPolicyText;

    @NonNull
    public final TextView subScreenTermsOfUse;

    @NonNull
    public final View subsDescLL;

    @NonNull
    public final TextView subscriptionScreenContinueButton;

    /**
     * textView13 to textView15 are bound by their ids as they stand and are required like every
     * other child bind resolves.
     */
    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView trialPriceTv;

    @NonNull
    public final TextView tvMonthlyPri;

    @NonNull
    public final TextView tvWeeklyPri;

    @NonNull
    public final TextView tvYearlyPri;

    /**
     * Like discountPerTv, this is filled in by the constructor through findViewById rather than
     * found and checked by bind.
     */
    @NonNull
    public final TextView yearlyFreeTrialTv;

    /**
     * Takes the root plus the twenty-six children bind found, in bind's order. The two extra
     * fields are then resolved from rootView inside the constructor, so calling it directly also
     * searches the root that is passed in.
     */
    public ProScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBuy, @NonNull ImageView btnClose, @NonNull ConstraintLayout conMonthly, @NonNull ConstraintLayout conWeekly, @NonNull ConstraintLayout conYearly, @NonNull TextView discountPriceTv, @NonNull RippleBackground invoicesRipple, @NonNull TextView lifeTimePriceTv, @NonNull View lifeTimeView, @NonNull TextView monthlyBasicTv, @NonNull TextView offTv, @NonNull TextView subScreenBottomPolicyText1, @NonNull TextView subScreenBottomPolicyText2, @NonNull TextView subScreenBottomPolicyText3, @NonNull TextView subScreenBottomPolicyText4, @NonNull TextView subScreenPolicyText, @NonNull TextView subScreenTermsOfUse, @NonNull View subsDescLL, @NonNull TextView subscriptionScreenContinueButton, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView trialPriceTv, @NonNull TextView tvMonthlyPri, @NonNull TextView tvWeeklyPri, @NonNull TextView tvYearlyPri) {
        this.root = rootView;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.conMonthly = conMonthly;
        this.conWeekly = conWeekly;
        this.conYearly = conYearly;
        this.discountPriceTv = discountPriceTv;
        this.invoicesRipple = invoicesRipple;
        this.lifeTimePriceTv = lifeTimePriceTv;
        this.lifeTimeView = lifeTimeView;
        this.monthlyBasicTv = monthlyBasicTv;
        this.offTv = offTv;
        this.subScreenBottomPolicyText1 = subScreenBottomPolicyText1;
        this.subScreenBottomPolicyText2 = subScreenBottomPolicyText2;
        this.subScreenBottomPolicyText3 = subScreenBottomPolicyText3;
        this.subScreenBottomPolicyText4 = subScreenBottomPolicyText4;
        this.subScreenPolicyText = subScreenPolicyText;
        this.subScreenTermsOfUse = subScreenTermsOfUse;
        this.subsDescLL = subsDescLL;
        this.subscriptionScreenContinueButton = subscriptionScreenContinueButton;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.trialPriceTv = trialPriceTv;
        this.tvMonthlyPri = tvMonthlyPri;
        this.tvWeeklyPri = tvWeeklyPri;
        this.tvYearlyPri = tvYearlyPri;
        // findViewById searches rootView and all of its descendants, including rootView itself,
        // and its result is stored as returned.
        this.discountPerTv = rootView.findViewById(R.id.discountPerTv);
        this.yearlyFreeTrialTv = rootView.findViewById(R.id.yearlyFreeTrialTv);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is still passed to inflate so the layout params fit it; attachToParent true then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_pro_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so the exception names exactly the first
        // child absent in this order; a tree missing both offTv and trialPriceTv reports offTv,
        // and no later child is searched.
        missingId: {
            id = R.id.btnBuy;
            // findChildViewById searches only from the root's direct children downward, so an id
            // placed on the root itself is not found here.
            View btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.conMonthly;
            ConstraintLayout conMonthly = ViewBindings.findChildViewById(rootView, id);
            if (conMonthly == null) {
                break missingId;
            }
            id = R.id.conWeekly;
            ConstraintLayout conWeekly = ViewBindings.findChildViewById(rootView, id);
            if (conWeekly == null) {
                break missingId;
            }
            id = R.id.conYearly;
            ConstraintLayout conYearly = ViewBindings.findChildViewById(rootView, id);
            if (conYearly == null) {
                break missingId;
            }
            id = R.id.discountPriceTv;
            TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceTv == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            // A view under invoicesRipple that is not a RippleBackground fails with
            // ClassCastException on this assignment, not with the missing-id exception.
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.lifeTimePriceTv;
            TextView lifeTimePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimePriceTv == null) {
                break missingId;
            }
            id = R.id.lifeTimeView;
            View lifeTimeView = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimeView == null) {
                break missingId;
            }
            id = R.id.monthlyBasicTv;
            TextView monthlyBasicTv = ViewBindings.findChildViewById(rootView, id);
            if (monthlyBasicTv == null) {
                break missingId;
            }
            id = R.id.offTv;
            TextView offTv = ViewBindings.findChildViewById(rootView, id);
            if (offTv == null) {
                break missingId;
            }
            id = R.id.subScreenBottomPolicyText1;
            TextView subScreenBottomPolicyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText1 == null) {
                break missingId;
            }
            id = R.id.subScreenBottomPolicyText2;
            TextView subScreenBottomPolicyText2 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText2 == null) {
                break missingId;
            }
            id = R.id.subScreenBottomPolicyText3;
            TextView subScreenBottomPolicyText3 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText3 == null) {
                break missingId;
            }
            id = R.id.subScreenBottomPolicyText4;
            TextView subScreenBottomPolicyText4 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText4 == null) {
                break missingId;
            }
            id = R.id.subScreenPolicyText;
            TextView subScreenPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (subScreenPolicyText == null) {
                break missingId;
            }
            id = R.id.subScreenTermsOfUse;
            TextView subScreenTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (subScreenTermsOfUse == null) {
                break missingId;
            }
            id = R.id.subsDescLL;
            View subsDescLL = ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL == null) {
                break missingId;
            }
            id = R.id.subscriptionScreenContinueButton;
            TextView subscriptionScreenContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionScreenContinueButton == null) {
                break missingId;
            }
            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }
            id = R.id.trialPriceTv;
            TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (trialPriceTv == null) {
                break missingId;
            }
            id = R.id.tvMonthlyPri;
            TextView tvMonthlyPri = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPri == null) {
                break missingId;
            }
            id = R.id.tvWeeklyPri;
            TextView tvWeeklyPri = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPri == null) {
                break missingId;
            }
            id = R.id.tvYearlyPri;
            TextView tvYearlyPri = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPri == null) {
                break missingId;
            }
            // Reached only when all twenty-six lookups succeed; the root cast throws
            // ClassCastException for a root that is not a ConstraintLayout, and the constructor
            // then runs its own two lookups.
            return new ProScreenBinding((ConstraintLayout) rootView, btnBuy, btnClose, conMonthly, conWeekly, conYearly, discountPriceTv, invoicesRipple, lifeTimePriceTv, lifeTimeView, monthlyBasicTv, offTv, subScreenBottomPolicyText1, subScreenBottomPolicyText2, subScreenBottomPolicyText3, subScreenBottomPolicyText4, subScreenPolicyText, subScreenTermsOfUse, subsDescLL, subscriptionScreenContinueButton, textView13, textView14, textView15, trialPriceTv, tvMonthlyPri, tvWeeklyPri, tvYearlyPri);
        }
        // getResourceName renders the id as package:type/entry.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
