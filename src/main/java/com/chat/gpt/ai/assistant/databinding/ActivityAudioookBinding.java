/*
 * Gives the audio-book screen typed, final references to the 23 views of its layout, plus the
 * layout root. inflate builds the view tree and passes its root to bind. bind looks up each view
 * by id in a fixed order and then calls the constructor with all of them. If any required view is
 * missing, bind throws a NullPointerException that names the first one missing, and no binding is
 * created. The layout also holds a RecyclerView and a RippleBackground from an outside library, so
 * bind depends on those classes being present.
 */
package com.chat.gpt.ai.assistant.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_audioook.xml (written by hand; no binding generator in this build).
 */
public final class ActivityAudioookBinding implements ViewBinding {
    /** Root of activity_audioook.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView backArrowImg;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    /**
     * Typed as plain View, so any widget with this id satisfies bind, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View btnPro;

    @NonNull
    public final TextView createBookTv;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSelectionTv;

    /**
     * Like btnPro, held as plain View, so its lookup cannot fail on type, only on absence.
     */
    @NonNull
    public final View fileSelectionView;

    /**
     * The name is used as the layout id spells it. The id must belong to a RecyclerView, because
     * the lookup's generic result is assigned to this type.
     */
    @NonNull
    public final RecyclerView horizantalScrol;

    /**
     * RippleBackground comes from the com.skyfishjy library. Inflating the layout needs that class
     * on the classpath, so bind never sees a tree without it.
     */
    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final ImageView pdfIconUploaded;

    @NonNull
    public final RelativeLayout sample1Rl;

    @NonNull
    public final ImageView selectSample1Img;

    @NonNull
    public final ImageView selectSample2Img;

    @NonNull
    public final RelativeLayout selectSample2Rl;

    @NonNull
    public final ImageView selectSample3Img;

    @NonNull
    public final RelativeLayout selectSample3Rl;

    @NonNull
    public final TextView uploadButton;

    @NonNull
    public final ImageView voiceTypeSample1Img;

    @NonNull
    public final ImageView voiceTypeSample2Img;

    @NonNull
    public final ImageView voiceTypeSample3Img;

    /**
     * Takes 23 views in declaration order after the root. Only bind calls it in the code shown,
     * after confirming every argument is non-null.
     */
    public ActivityAudioookBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull View btnPro, @NonNull TextView createBookTv, @NonNull ImageView crossImg, @NonNull TextView fileName, @NonNull TextView fileSelectionTv, @NonNull View fileSelectionView, @NonNull RecyclerView horizantalScrol, @NonNull RippleBackground invoicesRipple, @NonNull ImageView pdfIconUploaded, @NonNull RelativeLayout sample1Rl, @NonNull ImageView selectSample1Img, @NonNull ImageView selectSample2Img, @NonNull RelativeLayout selectSample2Rl, @NonNull ImageView selectSample3Img, @NonNull RelativeLayout selectSample3Rl, @NonNull TextView uploadButton, @NonNull ImageView voiceTypeSample1Img, @NonNull ImageView voiceTypeSample2Img, @NonNull ImageView voiceTypeSample3Img) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnPro = btnPro;
        this.createBookTv = createBookTv;
        this.crossImg = crossImg;
        this.fileName = fileName;
        this.fileSelectionTv = fileSelectionTv;
        this.fileSelectionView = fileSelectionView;
        this.horizantalScrol = horizantalScrol;
        this.invoicesRipple = invoicesRipple;
        this.pdfIconUploaded = pdfIconUploaded;
        this.sample1Rl = sample1Rl;
        this.selectSample1Img = selectSample1Img;
        this.selectSample2Img = selectSample2Img;
        this.selectSample2Rl = selectSample2Rl;
        this.selectSample3Img = selectSample3Img;
        this.selectSample3Rl = selectSample3Rl;
        this.uploadButton = uploadButton;
        this.voiceTypeSample1Img = voiceTypeSample1Img;
        this.voiceTypeSample2Img = voiceTypeSample2Img;
        this.voiceTypeSample3Img = voiceTypeSample3Img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, as a ConstraintLayout.
        return root;
    }

    @NonNull
    public static ActivityAudioookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has default layout params until
        // someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Passing false keeps the returned view as this
        // layout's root, not the parent, which bind needs because it searches under and casts this
        // view.
        View root = inflater.inflate(R.layout.activity_audioook, parent, false);
        // parent must be non-null when attachToParent is true. The inflated root is added as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioookBinding bind(@NonNull View rootView) {
        // Stores the id currently being looked up, so that after a failed lookup the code after
        // the block still knows which view was missing.
        int id;
        // Each of the 23 lookups either stores its view and goes on, or breaks out of the labeled
        // block. Reaching its end therefore means every view was found.
        missingId: {
            id = R.id.adLayout;
            // findChildViewById is generic, so the view it finds is cast to the variable's type. A
            // view with this id but of another class throws ClassCastException, not the
            // missing-view error.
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
            View btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }
            id = R.id.createBookTv;
            TextView createBookTv = ViewBindings.findChildViewById(rootView, id);
            if (createBookTv == null) {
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
            id = R.id.horizantalScrol;
            RecyclerView horizantalScrol = ViewBindings.findChildViewById(rootView, id);
            if (horizantalScrol == null) {
                break missingId;
            }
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
            // For example, if sample1Rl is missing from the layout, the block ends here with id
            // equal to R.id.sample1Rl. The lookups for selectSample1Img through
            // voiceTypeSample3Img never run.
            id = R.id.sample1Rl;
            RelativeLayout sample1Rl = ViewBindings.findChildViewById(rootView, id);
            if (sample1Rl == null) {
                break missingId;
            }
            id = R.id.selectSample1Img;
            ImageView selectSample1Img = ViewBindings.findChildViewById(rootView, id);
            if (selectSample1Img == null) {
                break missingId;
            }
            id = R.id.selectSample2Img;
            ImageView selectSample2Img = ViewBindings.findChildViewById(rootView, id);
            if (selectSample2Img == null) {
                break missingId;
            }
            // The Rl and Img lookups alternate for samples 2 and 3 because they follow the field
            // order, which is alphabetical, not the layout's order.
            id = R.id.selectSample2Rl;
            RelativeLayout selectSample2Rl = ViewBindings.findChildViewById(rootView, id);
            if (selectSample2Rl == null) {
                break missingId;
            }
            id = R.id.selectSample3Img;
            ImageView selectSample3Img = ViewBindings.findChildViewById(rootView, id);
            if (selectSample3Img == null) {
                break missingId;
            }
            id = R.id.selectSample3Rl;
            RelativeLayout selectSample3Rl = ViewBindings.findChildViewById(rootView, id);
            if (selectSample3Rl == null) {
                break missingId;
            }
            id = R.id.uploadButton;
            TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }
            id = R.id.voiceTypeSample1Img;
            ImageView voiceTypeSample1Img = ViewBindings.findChildViewById(rootView, id);
            if (voiceTypeSample1Img == null) {
                break missingId;
            }
            id = R.id.voiceTypeSample2Img;
            ImageView voiceTypeSample2Img = ViewBindings.findChildViewById(rootView, id);
            if (voiceTypeSample2Img == null) {
                break missingId;
            }
            id = R.id.voiceTypeSample3Img;
            ImageView voiceTypeSample3Img = ViewBindings.findChildViewById(rootView, id);
            if (voiceTypeSample3Img == null) {
                break missingId;
            }
            // Runs only if all 23 lookups succeeded. The cast requires the layout's top view to be
            // a ConstraintLayout.
            return new ActivityAudioookBinding((ConstraintLayout) rootView, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl, btnPro, createBookTv, crossImg, fileName, fileSelectionTv, fileSelectionView, horizantalScrol, invoicesRipple, pdfIconUploaded, sample1Rl, selectSample1Img, selectSample2Img, selectSample2Rl, selectSample3Img, selectSample3Rl, uploadButton, voiceTypeSample1Img, voiceTypeSample2Img, voiceTypeSample3Img);
        }
        // getResourceName returns the full name, such as package:id/name. It is looked up only on
        // failure, so a successful bind does no resource-name work.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced. It signals that
        // the layout lacks a view this binding needs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
