/*
 * Completes the control's pending completer when a capture result arrives whose request tag holds
 * that completer's hashCode, the value buildOptions stored under REQUEST_TAG_OPTION.
 */
package app.camera2;

import android.hardware.camera2.TotalCaptureResult;

import app.camera.CameraExecutorHolder;

import app.config.CaptureRequestTags;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Trigger the pending completer for any capture request sent by Camera2CameraControl.
public final class CaptureResultListener implements CameraExecutorHolder.CaptureResultCallback {

    public final CameraControlState control;

    public CaptureResultListener(CameraControlState cameraControlState) {
        control = cameraControlState;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        CallbackToFutureAdapter.Completer<Void> completer = null;
        if (control.completer != null) {
            Object object = result.getRequest().getTag();
            if (object instanceof CaptureRequestTags) {
                Integer integer = (Integer)((CaptureRequestTags)object).getTag("Camera2CameraControl");
                // A mismatch leaves the completer pending, so results from requests built for
                // another completer are ignored.
                if (integer != null && integer.equals(control.completer.hashCode())) {
                    completer = control.completer;
                    control.completer = null;
                }
            }
        }
        if (completer != null) {
            // The field is cleared before set(null), so a second matching result finds no
            // completer to complete.
            completer.set(null);
        }
        // Always returns false.
        return false;
    }
}
