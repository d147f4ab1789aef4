/*
 * Applies a change of the control's active flag as a posted task. On activation it releases an
 * enable request that setCompleter left pending, and on deactivation it fails the waiting
 * completer.
 */
package app.camera2;

import androidx.appcompat.widget.a1_2;

import app.camera.CameraExecutorHolder;

import app.capture.CameraControlException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActiveStateRunnable implements Runnable {
    public final CameraControlState controlState;
    public final boolean active;

    public ActiveStateRunnable(CameraControlState cameraControlState, boolean active) {
        this.controlState = cameraControlState;
        this.active = active;
    }

    @Override
    public final void run() {
        CameraControlState cameraControlState = controlState;
        boolean active = this.active;
        // Only a real change acts, so posting the current value again does nothing.
        if (cameraControlState.isActive != active) {
            cameraControlState.isActive = active;
            if (active) {
                if (cameraControlState.pendingEnable) {
                    CameraExecutorHolder camera = cameraControlState.camera;
                    camera.executor.execute(new a1_2(camera, 1));
                    // Cleared after submitting, so a later activation does not submit the a1_2
                    // task a second time.
                    cameraControlState.pendingEnable = false;
                }
            } else {
                CallbackToFutureAdapter.Completer<Void> completer = cameraControlState.completer;
                if (completer != null) {
                    completer.setException(new CameraControlException("The camera control has became inactive."));
                    // Dropped so that the capture listener and buildOptions stop treating it as
                    // pending.
                    cameraControlState.completer = null;
                }
            }
        }
    }
}
