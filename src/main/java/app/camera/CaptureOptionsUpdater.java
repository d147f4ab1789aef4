/*
 * Extends the base capture-options step by turning the use-case mode option into request options.
 * The base class applies its options first. A fresh RequestOptions builder is then filled by
 * ModeOptionApplier from the mode value and appended to the capture builder. The shared instance
 * uses its own new applier.
 */
package app.camera;

import app.common.ModeOptionApplier;
import app.impl.CaptureSpec;
import app.impl.ConfigOption;
import app.impl.UseCaseSettings;
import app.options.RequestOptions;

public final class CaptureOptionsUpdater extends BaseCaptureOptionsUpdater {

    public static final CaptureOptionsUpdater instance = new CaptureOptionsUpdater(new ModeOptionApplier());

    public final ModeOptionApplier helper;

    public CaptureOptionsUpdater(final ModeOptionApplier helper) {
        this.helper = helper;

    }

    @Override
    public final void applyCaptureOptions(final UseCaseSettings settings, final CaptureSpec.Builder builder) {
        super.applyCaptureOptions(settings, builder);
        // The snapshot is added even when no mode option is present, so in that case an empty
        // option set is appended.
        final RequestOptions.Builder snapshot = new RequestOptions.Builder();
        final ConfigOption modeOption = UseCaseSettings.OPTION_MODE;
        final boolean isHas = settings.containsOption(modeOption);
        if (isHas) {
            final ModeOptionApplier helper = this.helper;
            final Object capMode = settings.retrieveOption(modeOption);
            // The cast unboxes to int. A value that is not an Integer throws ClassCastException,
            // and a null value throws NullPointerException.
            final int camerModeExternal = (Integer) capMode;
            helper.getClass();
            // apply is static. The getClass call above only makes a null helper field fail with
            // NullPointerException.
            ModeOptionApplier.apply(camerModeExternal, snapshot);
        }

        builder.addOptions(snapshot.build());
    }
}
