/*
 * Sends one-off autofocus and auto-exposure trigger requests through the camera while the control
 * is active. The control also holds the af, ae and awb metering regions, which start empty, plus a
 * completer, a trigger id and a result listener. triggerFocusAndExposure builds a spec marked
 * repeating, uses triggerId as its template type, adds the chosen trigger options, and submits it
 * as a one-item list.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import app.executors.SerialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.impl.CaptureSpec;
import app.options.RequestOptions;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class FocusMeteringControl {

    public final CameraExecutorHolder camera;
    public final Executor executor;
    /**
     * volatile so a change made on another thread is seen by triggerFocusAndExposure. While it is
     * false, trigger calls are dropped without any request.
     */
    public volatile boolean isActive = false;

    /**
     * One zero-length array is shared as the starting value of all three region fields.
     */
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    public MeteringRectangle[] afRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRegions = EMPTY_RECTANGLES;

    public CallbackToFutureAdapter.Completer<Void> completer = null;

    /**
     * Used as the template type of each trigger request, 1 unless changed.
     */
    public int triggerId = 1;

    public FocusResultListener resultListener = null;

    public FocusMeteringControl(CameraExecutorHolder camera,
            SerialExecutor executorService) {
        this.camera = camera;
        this.executor = executorService;
    }

    /**
     * Even with both flags false, an active control still submits a request, just one with no
     * trigger options.
     */
    public final void triggerFocusAndExposure(boolean triggerAf, boolean triggerAe) {
        if (!isActive) {
            return;
        }
        CaptureSpec.Builder builder;
        builder = new CaptureSpec.Builder();
        builder.useRepeating = true;
        builder.templateType = triggerId;
        RequestOptions.Builder builderInner = new RequestOptions.Builder();
        if (triggerAf) {
            // 1 is the START value of CONTROL_AF_TRIGGER; CONTROL_AE_PRECAPTURE_TRIGGER below
            // uses the same number for START.
            builderInner.setOption(CaptureRequest.CONTROL_AF_TRIGGER, 1);
        }
        if (triggerAe) {
            builderInner.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
        }
        builder.addOptions(builderInner.build());
        // submitCaptureRequests takes a list, so the single spec is wrapped in a singleton list.
        camera.submitCaptureRequests(Collections.singletonList(builder.build()));
    }
}
