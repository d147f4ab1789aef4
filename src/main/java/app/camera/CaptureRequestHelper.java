/*
 * Turns a CaptureSpec into a camera2 CaptureRequest. buildCaptureRequest maps each deferred
 * surface of the spec to a configured Surface through the given map, then creates a request from
 * the device using the spec's template type. It copies every option through applyConfig, then sets
 * JPEG orientation and quality, the target surfaces and the tag. It returns null when there is no
 * device or the spec lists no surfaces.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import app.camera2.CameraOptions;
import app.capture.CameraLog;
import app.impl.CaptureSpec;
import app.impl.ConfigOption;
import app.impl.DeferredSurface;
import app.impl.OptionBundle;
import app.impl.OptionsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CaptureRequestHelper {

    /**
     * Each option's token is used as the CaptureRequest.Key. A key the builder rejects with
     * IllegalArgumentException is logged and skipped, so the remaining options are still applied.
     */
    public static void applyConfig(final CaptureRequest.Builder builder, final OptionsConfig impl) {
        final OptionBundle cameraOptions = CameraOptions.Builder.fromConfig(impl).build();
        for (OptionsConfig.Option option : cameraOptions.listOptions()) {
            final CaptureRequest.Key key = (CaptureRequest.Key) option.getToken();
            try {
                builder.set(key, cameraOptions.retrieveOption(option));
            } catch (final IllegalArgumentException unused) {
                CameraLog.error("CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    public static CaptureRequest buildCaptureRequest(CaptureSpec captureConfig, CameraDevice device,
            HashMap map)
            throws CameraAccessException {
        // A missing device gives null rather than an exception, so callers must handle a null
        // request.
        if (device == null) {
            return null;
        }

        List<DeferredSurface> surfaces = captureConfig.getSurfaces();
        ArrayList arrayList = new ArrayList();
        // Every surface of the spec must be in the map. A single missing one throws
        // IllegalArgumentException before any request is created, even if the others were found.
        for (DeferredSurface deferredSurface : surfaces) {
            Surface surface = (Surface) map.get(deferredSurface);
            if (surface != null) {
                arrayList.add(surface);
            } else {
                throw new IllegalArgumentException(
                        "DeferrableSurface not in configuredSurfaceMap");
            }
        }

        // Reached only when the spec lists no surfaces at all, since a missing surface has already
        // thrown.
        if (arrayList.isEmpty()) {
            return null;
        }

        else {
            CaptureRequest.Builder captureRequestBuilder = device.createCaptureRequest(captureConfig.templateType);
            applyConfig(captureRequestBuilder, captureConfig.options);
            OptionsConfig androidOptions = captureConfig.options;
            ConfigOption captureConfigOption = CaptureSpec.OPTION_ROTATION;
            // Rotation is set after applyConfig, so if the copied options also carried
            // JPEG_ORIENTATION, this later value wins.
            if (androidOptions.containsOption(captureConfigOption)) {
                captureRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) captureConfig.options.retrieveOption(captureConfigOption));
            }
            OptionsConfig androidOptions2 = captureConfig.options;
            ConfigOption captureConfigOption2 = CaptureSpec.OPTION_JPEG_QUALITY;
            if (androidOptions2.containsOption(captureConfigOption2)) {
                Integer quality = (Integer) captureConfig.options.retrieveOption(captureConfigOption2);
                // JPEG_QUALITY is a Byte key, so the Integer is narrowed with byteValue; a quality
                // of 95 passes unchanged.
                captureRequestBuilder.set(CaptureRequest.JPEG_QUALITY,
                        quality.byteValue());
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                captureRequestBuilder.addTarget((Surface) it.next());
            }
            // The spec's tag is attached so capture callbacks can read it back from the request
            // with getTag.
            captureRequestBuilder.setTag(captureConfig.tag);
            return captureRequestBuilder.build();
        }
    }

}
