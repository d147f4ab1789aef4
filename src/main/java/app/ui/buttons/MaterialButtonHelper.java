/*
 * Builds and maintains a MaterialButton background made of a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, with a surface layer at index 0 and the tinted,
 * stroked background at index 1, and its mask is a separate shape drawable. rebuildBackground
 * creates this stack from the fields and installs it. getShapeLayer and getShapeDrawable dig
 * layers back out of rippleDrawable, so they return null until a build has run.
 * updateShapeAppearance, updateInsets and updateTint then change the installed layers or the
 * padding in place.
 */
package app.ui.buttons;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import j6.f_2;
import j6.i_2;
import j6.m_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public boolean toggleChecked;
    public int cornerRadius;

    public int elevation;
    public boolean fillWithSurfaceColor = false;

    /**
     * While false, updateInsets rebuilds the whole background instead of only shifting the
     * padding.
     */
    public boolean initialized = false;
    public boolean dirty = false;

    public i_2 shapeAppearance;
    public f_2 rippleMask;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;

    public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final m_2 getShapeDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // With more than two ripple layers the drawable at index 2 is returned, otherwise the one
        // at index 1; a missing ripple, or one with at most one layer, gives null.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (m_2) this.rippleDrawable.getDrawable(2) : (m_2) this.rippleDrawable.getDrawable(1);
        }

        return null;
    }

    public final f_2 getShapeLayer(boolean rippleDrawable) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // Unwraps ripple layer 0 through the InsetDrawable to the inner LayerDrawable; false
        // selects index 1 (the stroked background) and true selects index 0 (the surface layer).
        return (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) ? null : (f_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!rippleDrawable ? 1 : 0);
    }

    public final void updateShapeAppearance(i_2 shapeAppearanceModel) {
        // The model is stored first so later rebuilds use it, then pushed into each existing
        // layer; layers that are missing before the first build are skipped.
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getShapeLayer(false) != null) {
            this.getShapeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getShapeLayer(true) != null) {
            this.getShapeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getShapeDrawable() != null) {
            this.getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            return;
        }
    }

    public final void updateInsets(int top, int bottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are kept so the padding moves by the difference: paddingTop 20 with
        // insetTop changed from 4 to 10 becomes 26.
        int preInsets = insetTop;
        int preButtomInsets = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!initialized) {
            rebuildBackground();
        }

        this.button.setPaddingRelative(paddingStart, paddingTop + top - preInsets, paddingEnd, paddingBottom + bottom - preButtomInsets);
    }

    public final void rebuildBackground() {
        f_2 materialShapeDrawable;
        f_2 surfaceDrawable;
        f_2 rippleMaskDrawable;
        f_2 shapeLayer;

        MaterialButton materialButton = this.button;
        // Background layer, built from shapeAppearance and passed the button's context,
        // backgroundTint and, if non-null, backgroundTintMode.
        materialShapeDrawable = new f_2(this.shapeAppearance);
        materialShapeDrawable.i(this.button.getContext());
        x0.a_2.h(materialShapeDrawable, backgroundTint);
        PorterDuff.Mode tintMode = this.backgroundTintMode;
        if (tintMode != null) {
            x0.a_2.i(materialShapeDrawable, tintMode);
        }

        float strokeWidth = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        materialShapeDrawable.i.k = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        f_2.b_2 paintDrawableState = materialShapeDrawable.i;
        // The colour list is compared by reference; only a different object is stored, and it
        // triggers onStateChange with the current state.
        if (paintDrawableState.d != strokeColor) {
            paintDrawableState.d = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        surfaceDrawable = new f_2(this.shapeAppearance);
        // Surface layer: tint 0 and a stroke of the same width, coloured with the colorSurface
        // value when fillWithSurfaceColor is set and 0 (transparent) otherwise.
        surfaceDrawable.setTint(0);
        strokeWidth = this.strokeWidth;
        int tint = this.fillWithSurfaceColor ? t.b_2.B(this.button, R.attr.colorSurface) : 0;

        surfaceDrawable.i.k = strokeWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList tintColor = ColorStateList.valueOf(tint);
        paintDrawableState = surfaceDrawable.i;
        if (paintDrawableState.d != tintColor) {
            paintDrawableState.d = tintColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }

        x0.a_2.g(this.rippleMask = new f_2(this.shapeAppearance), -1);
        ColorStateList sanitizedRippleColor = h6.a_2.a(this.rippleColor);
        // Order matters: the surface layer must be index 0 and the background index 1, which
        // getShapeLayer(true) and getShapeLayer(false) rely on.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, materialShapeDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        rippleMaskDrawable = this.rippleMask;
        RippleDrawable rippleDrawable1 = new RippleDrawable(sanitizedRippleColor, insetDrawable, rippleMaskDrawable);

        // The field is set before getShapeLayer is called, because that method reads
        // rippleDrawable; elevation is then passed to the index-1 layer.
        this.rippleDrawable = rippleDrawable1;
        materialButton.setInternalBackground(rippleDrawable1);
        shapeLayer = this.getShapeLayer(false);
        if (shapeLayer != null) {
            shapeLayer.j(this.elevation);
            return;
        }

    }

    public final void updateTint() {
        int tint;
        // Holds the index-1 background layer, which gets strokeWidth and strokeColor; the next
        // variable holds the index-0 surface layer.
        f_2 rippleMaskDrawable = this.getShapeLayer(false);
        f_2 materialShapeDrawable = this.getShapeLayer(true);
        if (rippleMaskDrawable != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            rippleMaskDrawable.i.k = strokeWidth;
            rippleMaskDrawable.invalidateSelf();
            f_2.b_2 paintDrawableState = rippleMaskDrawable.i;
            if (paintDrawableState.d != strokeColor) {
                paintDrawableState.d = strokeColor;
                rippleMaskDrawable.onStateChange(rippleMaskDrawable.getState());
            }

            // The surface layer is refreshed only inside this block, so it is left unchanged when
            // the index-1 layer is missing; both layers are null together before the first build.
            if (materialShapeDrawable != null) {
                strokeWidth = this.strokeWidth;
                tint = this.fillWithSurfaceColor ? t.b_2.B(this.button, R.attr.colorSurface) : 0;
                materialShapeDrawable.i.k = strokeWidth;
                materialShapeDrawable.invalidateSelf();
                ColorStateList tintColor = ColorStateList.valueOf(tint);
                paintDrawableState = materialShapeDrawable.i;
                if (paintDrawableState.d != tintColor) {
                    paintDrawableState.d = tintColor;
                    materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
                    return;
                }
            }

        }
    }

}
