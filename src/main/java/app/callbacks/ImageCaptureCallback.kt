package app.callbacks

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import ui.ViewUtils
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.CameraX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives an in-memory capture and shows a downscaled, rotated bitmap in place of the viewfinder.
 */
class ImageCaptureCallback(  private val activity: CameraX
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {

        try {
            AnalyticsLogger.logEvent(activity, "BitmapCaptureOpenCameraX")
            val displayMetrics = activity.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Calculate the desired bitmap size as a quarter of the current screen size
            val bitmapWidth = screenWidth / 2
            // For example, a 1080x2400 screen gives a 540x1200 target.
            val bitmapHeight = screenHeight / 2

                val bitmap = CameraX.imageProxyToBitmap(activity, image, bitmapWidth, bitmapHeight)
                val rotationDegrees = image.imageInfo.rotationDegrees

            val display = activity.windowManager.defaultDisplay
            val rotation = display.rotation
            // Get the orientation from display rotation
                var orientation = 0
                // If the rotation matches none of these, orientation stays 0.
                when (rotation) {
                    Surface.ROTATION_0 -> orientation = 0
                    Surface.ROTATION_90 -> orientation = 90
                    Surface.ROTATION_180 -> orientation = 180
                    Surface.ROTATION_270 -> orientation = 270
                }
            
                // The bitmap is rotated on IO. Views are touched only inside the Main block below.
                activity.lifecycleScope.launch(Dispatchers.IO){
                    // A null bitmap is reported below; no preview or crop controls are shown.
                    if (bitmap == null) return@launch

                    val matrix = Matrix()
                    // The net angle is sensor rotation minus display rotation. For example, 90
                    // with ROTATION_90 gives 0, and 90 with ROTATION_0 gives 90.
                    matrix.postRotate((rotationDegrees - orientation).toFloat())

                // Rotated copy of the converted bitmap, shown in place of the viewfinder.
                val bitmap1 = bitmap?.let {
                    Bitmap.createBitmap(it, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                Log.d("rotationDegrees","onCaptureSuccess2: $rotationDegrees")
                Log.d("rotationDegrees","orientation: $orientation")




                withContext(Dispatchers.Main){

                    activity.binding.bitmapImage.apply {

                        setImageBitmap(bitmap1)
                    }
                    ViewUtils.apply {

                        show(activity.binding.bitmapImage)
                        show(activity.binding.imageDone)
                        show(activity.binding.startCameraImg)
                        hide(activity.binding.viewFinder)
                        hide(activity.binding.cameraLoader)
                        activity.binding.animationViewLine.clearAnimation()
                        hide(activity.binding.animationViewLine)
                        hide(activity.binding.imageCap)
                        activity.binding.aiTitleTv.text =  activity.getString(R.string.crop_img)
                    }

                }

            }
            // This runs straight after launch without waiting for the coroutine, so it depends
            // only on the conversion result.
            // The capture callback runs on the camera executor, so the views and the toast are
            // reached on the main thread.
            if(bitmap == null) activity.runOnUiThread {
                activity.binding.cameraLoader.visibility = View.GONE
                Toast.makeText(activity, "Image Capture Failed", Toast.LENGTH_SHORT).show()
                AnalyticsLogger.logEvent(activity, "BitmapFailedOpenCameraX")
        }
        }
        catch (e: RuntimeException){
            e.message
            activity.runOnUiThread {
                activity.binding.cameraLoader.visibility = View.GONE
                Toast.makeText(activity, "Image Capture Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onError(exception: ImageCaptureException) {

    }

}
