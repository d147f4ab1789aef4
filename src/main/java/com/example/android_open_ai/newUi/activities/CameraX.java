/*
 * Runs a camera screen: onCreate binds the layout's views, wires click handlers on the capture,
 * done, back and start-camera images, asks CameraX for the process camera provider and hands it to
 * a CameraProviderListener on the main thread, then starts a looping scan-line animation. The
 * activity owns a single-thread executor created in onCreate and shut down in onDestroy. The
 * static imageProxyToBitmap turns a captured frame's compressed bytes into a bitmap, decoding
 * twice: once to read the size and once at a reduced scale chosen from that size.
 */
package com.example.android_open_ai.newUi.activities;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.CameraProviderListener;
import app.clicklistener.ClickDispatcher;

import com.canhub.cropper.CropImageView;
import com.chat.gpt.ai.assistant.R;
import com.google.common.util.concurrent.ListenableFuture;

import databinding.CameraXBinding;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.prompt.ActionClickListener;
import app.prompt.CameraClickListener;

import app.analytics.AnalyticsLogger;

public final class CameraX extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreate finds every required view; getBinding() and all code that reads views
     * depend on it being set first.
     */
    public CameraXBinding binding;
    public ImageCapture imageCapture;
    /**
     * Only assigned after all views are found, just before the click handlers are set.
     */
    public ExecutorService cameraExecutor;
    public Animation scanAnimation;

    /**
     * Decodes the first plane's buffer into a bitmap, downsampled by a power of two so neither
     * side falls below reqWidth x reqHeight. Returns null when decoding throws a RuntimeException.
     */
    public static final Bitmap imageProxyToBitmap(CameraX activity, ImageProxy image, int reqWidth, int reqHeight) {
        AnalyticsLogger.logEvent(activity, "imageProxyToBitmapCameraXActivity");
        Bitmap bitmap;
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // Rewinds so the copy starts at byte zero even if the buffer was read before.
            buffer.rewind();
            int capacity = buffer.capacity();
            // The array is sized to the buffer's capacity, and that same length is passed to both
            // decode calls.
            byte[] bytes = new byte[capacity];
            buffer.get(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Stays 1, meaning full resolution, when the image already fits within the requested
            // size.
            int inSampleSize = 1;
            // With inJustDecodeBounds set, this first pass only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, capacity, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            // Worked case: a 4000x3000 image with a 1000x1000 request gives halves of 2000 and
            // 1500; 1500/1 and 2000/1 both reach 1000, so inSampleSize becomes 2, then 1500/2 =
            // 750 stops the loop, and the decode yields about 2000x1500.
            if (outHeight > reqHeight || outWidth > reqWidth) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // Largest power of two that keeps both sides at least the requested size
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            options.inSampleSize = inSampleSize;
            // Must be cleared again, or the second decode would also return no bitmap.
            options.inJustDecodeBounds = false;
            AnalyticsLogger.logEvent(activity, "imageProxyToBitmapOpenCameraX");
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, options);
        } catch (RuntimeException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.camerax_layout, null, false);
        int id;
        // Bind the layout's views; a missing one ends in the exception below
        missingId:
        {
            // Each lookup stores its ID in id before the null check, so the exception after the
            // block names the exact view that was missing.
            id = R.id.aiTitleTv;
            TextView aiTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (aiTitleTv == null) {
                break missingId;
            }
            id = R.id.animationViewLine;
            View animationViewLine = ViewBindings.findChildViewById(view, id);
            if (animationViewLine == null) {
                break missingId;
            }
            id = R.id.backArrowImg;
            ImageView backArrowImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backArrowImg == null) {
                break missingId;
            }
            id = R.id.bitmapImage;
            CropImageView bitmapImage = (CropImageView) ViewBindings.findChildViewById(view, id);
            if (bitmapImage == null) {
                break missingId;
            }
            id = R.id.cameraLoader;
            ProgressBar cameraLoader = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (cameraLoader == null) {
                break missingId;
            }
            // exploreToolBar must be present, but it is not kept in the binding.
            id = R.id.exploreToolBar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.imageCap;
            ImageView imageCap = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageCap == null) {
                break missingId;
            }
            id = R.id.imageDone;
            ImageView imageDone = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageDone == null) {
                break missingId;
            }
            id = R.id.startCameraImg;
            ImageView startCameraImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (startCameraImg == null) {
                break missingId;
            }
            id = R.id.viewFinder;
            PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(view, id);
            if (viewFinder == null) {
                break missingId;
            }
            binding = new CameraXBinding((ConstraintLayout) view, aiTitleTv, animationViewLine, backArrowImg,
                    bitmapImage, cameraLoader, imageCap, imageDone, startCameraImg, viewFinder);
            // The content view is set before any handler is attached, so every listener acts on
            // views that are on screen.
            setContentView(getBinding().rootView);
            cameraExecutor = Executors.newSingleThreadExecutor();
            AnalyticsLogger.logEvent(this, "OpenCameraXActivity");
            getBinding().imageCap.setOnClickListener(new CameraClickListener(this, 3));
            getBinding().imageDone.setOnClickListener(new app.prompt.ClickDispatcher(this, 4));
            getBinding().backArrowImg.setOnClickListener(new ActionClickListener(this, 3));
            AnalyticsLogger.logEvent(this, "startCameraActivity");
            // Initialise CameraX once per process and continue when the provider is ready; later
            // activities reuse the same initialisation.
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
            // The main executor makes the provider callback run on the UI thread, where it can
            // touch the preview views.
            providerFuture.addListener(new CameraProviderListener(5, providerFuture, this), ContextCompat.getMainExecutor(this));
            // animation
            scanAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
            getBinding().animationViewLine.startAnimation(scanAnimation);
            getBinding().startCameraImg.setOnClickListener(new ClickDispatcher(this, 3));
            return;
        }
        // Reached only through a break, with id still holding the view that failed the lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        AnalyticsLogger.logEvent(this, "destroyCamera");
        super.onDestroy();
        // shutdown lets tasks already queued finish and refuses new ones.
        cameraExecutor.shutdown();
    }

    public final CameraXBinding getBinding() {
        return binding;
    }
}
