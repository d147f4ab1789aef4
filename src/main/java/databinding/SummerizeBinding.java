/*
 * Binds the 24 child views of activity_sumerize_text, plus its root, to typed fields so a screen
 * can reach them without findViewById. inflate builds the view tree and passes it to bind. bind
 * looks up each ID in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it; otherwise it passes every view to the constructor. Once built,
 * the object only holds references: it reads no state and changes no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_sumerize_text.xml (written by hand; no binding generator in this build).
 */
public final class SummerizeBinding implements ViewBinding {
    /** Root of activity_sumerize_text.xml. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Every field below is non-null only because bind will not build the object until each lookup
     * has succeeded; calling the constructor directly skips that check.
     */
    @NonNull
    public final FrameLayout adLayout;

    /**
     * reWriteLL and rewriteImg differ in case; each field name follows its resource ID exactly.
     */
    @NonNull
    public final ImageView backArrowImg;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    /**
     * Typed as ConstraintLayout, so the view with this ID in the layout must be one, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnPro;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSelectionTv;

    /**
     * Declared as plain View, so any view type carrying this ID binds without a cast failure;
     * callers get only View methods.
     */
    @NonNull
    public final View fileSelectionView;

    /**
     * The type comes from the RippleBackground library, so the layout element with this ID must be
     * that class or a subclass.
     */
    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final ImageView pdfIconUploaded;

    @NonNull
    public final LinearLayout reWriteLL;

    @NonNull
    public final ImageView rewriteImg;

    @NonNull
    public final TextView rewriteTv;

    /**
     * Only the Spinner view is bound; the binding sets no adapter or listener on it.
     */
    @NonNull
    public final Spinner selectLanguageSpinner;

    @NonNull
    public final RelativeLayout sumSpinnerRl;

    @NonNull
    public final ImageView sumerizeImg;

    @NonNull
    public final LinearLayout summerizeLL;

    @NonNull
    public final TextView summerizeTextTv;

    @NonNull
    public final TextView summerizeTv;

    @NonNull
    public final ImageView translateImg;

    @NonNull
    public final LinearLayout translateLL;

    @NonNull
    public final TextView translateTv;

    @NonNull
    public final TextView uploadButton;

    /**
     * Arguments follow the same order as the fields and as bind's call. Many share a type
     * (ImageView, TextView, LinearLayout), so two swapped arguments still compile but hand a
     * screen the wrong view.
     */
    public SummerizeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull ConstraintLayout btnPro, @NonNull ImageView crossImg, @NonNull TextView fileName, @NonNull TextView fileSelectionTv, @NonNull View fileSelectionView, @NonNull RippleBackground invoicesRipple, @NonNull ImageView pdfIconUploaded, @NonNull LinearLayout reWriteLL, @NonNull ImageView rewriteImg, @NonNull TextView rewriteTv, @NonNull Spinner selectLanguageSpinner, @NonNull RelativeLayout sumSpinnerRl, @NonNull ImageView sumerizeImg, @NonNull LinearLayout summerizeLL, @NonNull TextView summerizeTextTv, @NonNull TextView summerizeTv, @NonNull ImageView translateImg, @NonNull LinearLayout translateLL, @NonNull TextView translateTv, @NonNull TextView uploadButton) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnPro = btnPro;
        this.crossImg = crossImg;
        this.fileName = fileName;
        this.fileSelectionTv = fileSelectionTv;
        this.fileSelectionView = fileSelectionView;
        this.invoicesRipple = invoicesRipple;
        this.pdfIconUploaded = pdfIconUploaded;
        this.reWriteLL = reWriteLL;
        this.rewriteImg = rewriteImg;
        this.rewriteTv = rewriteTv;
        this.selectLanguageSpinner = selectLanguageSpinner;
        this.sumSpinnerRl = sumSpinnerRl;
        this.sumerizeImg = sumerizeImg;
        this.summerizeLL = summerizeLL;
        this.summerizeTextTv = summerizeTextTv;
        this.summerizeTv = summerizeTv;
        this.translateImg = translateImg;
        this.translateLL = translateLL;
        this.translateTv = translateTv;
        this.uploadButton = uploadButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, the view to pass to setContentView or to add to a
        // container.
        return root;
    }

    @NonNull
    public static SummerizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummerizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and addView below does the attaching.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_sumerize_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh tree, so a layout missing any required ID throws before the
        // caller gets a binding.
        return bind(root);
    }

    @NonNull
    public static SummerizeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. The labelled block below breaks out with it
        // still set to the view that was not found.
        int id;
        missingId: {
            id = R.id.adLayout;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view of another type under this ID throws ClassCastException rather
            // than giving null.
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
            id = R.id.btnPro;
            ConstraintLayout btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }
            id = R.id.crossImg;
            ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
            if (crossImg == null) {
                break missingId;
            }
            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }
            id = R.id.fileSelectionTv;
            TextView fileSelectionTv = ViewBindings.findChildViewById(rootView, id);
            if (fileSelectionTv == null) {
                break missingId;
            }
            id = R.id.fileSelectionView;
            View fileSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (fileSelectionView == null) {
                break missingId;
            }
            // Example: if the layout lacks invoicesRipple, the nine earlier lookups succeed and id
            // is left as R.id.invoicesRipple. The message then names that resource and no later
            // one.
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.pdfIconUploaded;
            ImageView pdfIconUploaded = ViewBindings.findChildViewById(rootView, id);
            if (pdfIconUploaded == null) {
                break missingId;
            }
            id = R.id.reWriteLL;
            LinearLayout reWriteLL = ViewBindings.findChildViewById(rootView, id);
            if (reWriteLL == null) {
                break missingId;
            }
            id = R.id.rewriteImg;
            ImageView rewriteImg = ViewBindings.findChildViewById(rootView, id);
            if (rewriteImg == null) {
                break missingId;
            }
            id = R.id.rewriteTv;
            TextView rewriteTv = ViewBindings.findChildViewById(rootView, id);
            if (rewriteTv == null) {
                break missingId;
            }
            id = R.id.selectLanguageSpinner;
            Spinner selectLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (selectLanguageSpinner == null) {
                break missingId;
            }
            id = R.id.sumSpinnerRl;
            RelativeLayout sumSpinnerRl = ViewBindings.findChildViewById(rootView, id);
            if (sumSpinnerRl == null) {
                break missingId;
            }
            id = R.id.sumerizeImg;
            ImageView sumerizeImg = ViewBindings.findChildViewById(rootView, id);
            if (sumerizeImg == null) {
                break missingId;
            }
            id = R.id.summerizeLL;
            LinearLayout summerizeLL = ViewBindings.findChildViewById(rootView, id);
            if (summerizeLL == null) {
                break missingId;
            }
            id = R.id.summerizeTextTv;
            TextView summerizeTextTv = ViewBindings.findChildViewById(rootView, id);
            if (summerizeTextTv == null) {
                break missingId;
            }
            id = R.id.summerizeTv;
            TextView summerizeTv = ViewBindings.findChildViewById(rootView, id);
            if (summerizeTv == null) {
                break missingId;
            }
            id = R.id.translateImg;
            ImageView translateImg = ViewBindings.findChildViewById(rootView, id);
            if (translateImg == null) {
                break missingId;
            }
            id = R.id.translateLL;
            LinearLayout translateLL = ViewBindings.findChildViewById(rootView, id);
            if (translateLL == null) {
                break missingId;
            }
            id = R.id.translateTv;
            TextView translateTv = ViewBindings.findChildViewById(rootView, id);
            if (translateTv == null) {
                break missingId;
            }
            // uploadButton is the last lookup; getting past its check means all 24 children were
            // found.
            id = R.id.uploadButton;
            TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }
            // The root is cast unchecked, so a root other than ConstraintLayout throws
            // ClassCastException here even after every child was found.
            return new SummerizeBinding((ConstraintLayout) rootView, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl, btnPro, crossImg, fileName, fileSelectionTv, fileSelectionView, invoicesRipple, pdfIconUploaded, reWriteLL, rewriteImg, rewriteTv, selectLanguageSpinner, sumSpinnerRl, sumerizeImg, summerizeLL, summerizeTextTv, summerizeTv, translateImg, translateLL, translateTv, uploadButton);
        }
        // getResourceName turns the int ID back into its package:type/name form for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
