/*
 * Holds typed references to the nine child views of the camerax_layout resource, under its
 * ConstraintLayout root. Both inflate methods create the layout and end in bind, which can also
 * take a view inflated elsewhere. bind looks up each id below the root in a fixed order and calls
 * the constructor only once all nine are found. Otherwise it throws NullPointerException naming
 * the first missing id, so bind never returns a binding with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.canhub.cropper.CropImageView;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout camerax_layout.xml (written by hand; no binding generator in this build).
 */
public final class CameraXBinding implements ViewBinding {
    /** Root of camerax_layout.xml. */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView aiTitleTv;

    @NonNull
    public final View animationViewLine;

    @NonNull
    public final ImageView backArrowImg;

    @NonNull
    public final CropImageView bitmapImage;

    @NonNull
    public final ProgressBar cameraLoader;

    @NonNull
    public final ImageView imageCap;

    @NonNull
    public final ImageView imageDone;

    @NonNull
    public final ImageView startCameraImg;

    @NonNull
    public final PreviewView viewFinder;

    /**
     * Stores each argument unchecked. bind supplies them by position, so swapping two parameters
     * of the same type, such as the four ImageViews, still compiles but binds the wrong views.
     */
    public CameraXBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiTitleTv, @NonNull View animationViewLine, @NonNull ImageView backArrowImg, @NonNull CropImageView bitmapImage, @NonNull ProgressBar cameraLoader, @NonNull ImageView imageCap, @NonNull ImageView imageDone, @NonNull ImageView startCameraImg, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.aiTitleTv = aiTitleTv;
        this.animationViewLine = animationViewLine;
        this.backArrowImg = backArrowImg;
        this.bitmapImage = bitmapImage;
        this.cameraLoader = cameraLoader;
        this.imageCap = imageCap;
        this.imageDone = imageDone;
        this.startCameraImg = startCameraImg;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraXBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no parent layout params for the root and attaches it
        // nowhere; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the step below decides attachment. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.camerax_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation runs after any attach, so a layout missing an id throws with the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static CameraXBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, and each break leaves the labeled block with id still naming
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.aiTitleTv;
            TextView aiTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (aiTitleTv == null) {
                break missingId;
            }
            id = R.id.animationViewLine;
            View animationViewLine = ViewBindings.findChildViewById(rootView, id);
            if (animationViewLine == null) {
                break missingId;
            }
            id = R.id.backArrowImg;
            ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }
            id = R.id.bitmapImage;
            CropImageView bitmapImage = ViewBindings.findChildViewById(rootView, id);
            if (bitmapImage == null) {
                break missingId;
            }
            id = R.id.cameraLoader;
            ProgressBar cameraLoader = ViewBindings.findChildViewById(rootView, id);
            if (cameraLoader == null) {
                break missingId;
            }
            id = R.id.imageCap;
            ImageView imageCap = ViewBindings.findChildViewById(rootView, id);
            if (imageCap == null) {
                break missingId;
            }
            id = R.id.imageDone;
            ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
            if (imageDone == null) {
                break missingId;
            }
            id = R.id.startCameraImg;
            ImageView startCameraImg = ViewBindings.findChildViewById(rootView, id);
            if (startCameraImg == null) {
                break missingId;
            }
            id = R.id.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the view passed to bind is not a
            // ConstraintLayout, even if all nine children exist.
            return new CameraXBinding((ConstraintLayout) rootView, aiTitleTv, animationViewLine, backArrowImg, bitmapImage, cameraLoader, imageCap, imageDone, startCameraImg, viewFinder);
        }
        // getResourceName gives a name of the form package:id/entry. Because ids are tried in
        // alphabetical order, a layout lacking both imageCap and viewFinder reports imageCap.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
