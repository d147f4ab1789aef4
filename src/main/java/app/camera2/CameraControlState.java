/*
 * Shares the active flag, the enable-pending flag and the current options completer among
 * setCompleter, ActiveStateRunnable and CaptureResultListener. buildOptions tags the built options
 * with the completer's hashCode, so a capture result carrying that tag can complete it.
 */
package app.camera2;

import androidx.appcompat.widget.a1_2;

import java.util.concurrent.Executor;

import app.camera.CameraExecutorHolder;

import app.capture.CameraControlException;

import app.executor.SerialExecutor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.options.CameraImplConfig;

/** Holds the capture request options and the completer of the pending options update. */
public final class CameraControlState {
    public final CameraExecutorHolder camera;
    public boolean isActive = false;
    /**
     * Set by setCompleter while the control is inactive; the next activation in
     * ActiveStateRunnable consumes it.
     */
    public boolean pendingEnable = false;
    public final Object optionsLock = new Object();
    public CameraImplConfig.Builder optionsBuilder = new CameraImplConfig.Builder();
    public CallbackToFutureAdapter.Completer<Void> completer;
    public final Executor executor;
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    public CameraControlState(CameraExecutorHolder camera, SerialExecutor serialExecutor) {
        this.camera = camera;
        this.executor = serialExecutor;
    }

    public final CameraImplConfig buildOptions() {
        synchronized (this.optionsLock) {
            if (this.completer != null) {
                // The hashCode is the value CaptureResultListener compares against, and it stays
                // in optionsBuilder for later builds.
                this.optionsBuilder.mutableOptions.insertOption(CameraImplConfig.REQUEST_TAG_OPTION, this.completer.hashCode());
            }
            return this.optionsBuilder.build();
        }
    }

    public final void setCompleter(CallbackToFutureAdapter.Completer<Void> newCompleter) {
        pendingEnable = true;
        CallbackToFutureAdapter.Completer<Void> previousCompleter = completer;
        completer = newCompleter;
        // While inactive, the request waits in pendingEnable instead.
        if (isActive) {
            camera.executor.execute(new a1_2(camera, 1));
            pendingEnable = false;
        }
        // The old completer is failed only after the new one is installed, so each update
        // supersedes the one before it.
        if (previousCompleter != null) {
            previousCompleter.setException(new CameraControlException("Camera2CameraControl was updated with new options."));
        }
    }
}
