package camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.android_open_ai.newUi.activities.CameraX;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when the camera provider future of {@code target} completes. Kind 5: binds the CameraX
 * screen's preview (into its viewFinder) and its image capture to the screen's lifecycle.
 */
public final class CameraProviderListener implements Runnable {
    public final int kind;
    public final Object future;
    public final Object target;

    public CameraProviderListener(int kind, Object future, Object target) {
        this.kind = kind;
        this.future = future;
        this.target = target;
    }

    @Override
    public final void run() {
        CameraX activity = (CameraX) this.target;
        // A provider that failed to start (no camera on the device) or a failed bind only logs;
        // the screen stays open without a preview.
        try {
            ProcessCameraProvider cameraProvider = ((ListenableFuture<ProcessCameraProvider>) this.future).get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.getBinding().viewFinder.getSurfaceProvider());
            activity.imageCapture = new ImageCapture.Builder().build();
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, activity.imageCapture);
        } catch (Exception e) {
            Log.e("CameraX", "Use case binding failed", e);
        }
    }
}
