/*
 * Tests the document-scan flow. CameraX finishes with RESULT_OK and the cropped picture as a
 * "urikey" string extra. EmailAiActivity starts CameraX for a result and then opens the returned
 * uri through its content resolver. Leaving CameraX shuts down its camera executor. Native
 * graphics mode makes bitmap drawing and compression real, and the fixed screen qualifiers give
 * the cropper a definite size.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;

import com.example.android_open_ai.newUi.activities.CameraX;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import utils.AdConfig;

/** CameraX scan: the cropped picture goes back as "urikey", and the screen that asked reads it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraScanTest {

    /**
     * A plain 200 by 120 px white picture. The tests check only that a result is produced and
     * read, not what is in it.
     */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    @Test
    public void imageDoneReturnsTheCropAsUrikey() {
        // No camera here: the provider fails and the screen stays open without a preview.
        CameraX activity = Robolectric.buildActivity(CameraX.class).setup().get();
        // As after a capture: the picture is in the cropper and the done button shows.
        activity.getBinding().bitmapImage.setVisibility(View.VISIBLE);
        activity.getBinding().imageDone.setVisibility(View.VISIBLE);
        activity.getBinding().bitmapImage.setImageBitmap(picture());
        // Runs the work posted by setting the bitmap before the done button is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        activity.getBinding().imageDone.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getStringExtra("urikey"));
    }

    @Test
    public void emailScanResultIsReadForTheRecogniser() {
        // With the permissions granted, the OCR button goes straight to starting CameraX instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AdConfig.PERMISSIONS);
        // What ML Kit's start-up provider does on a device; Robolectric does not start it.
        com.google.mlkit.common.MlKit.initialize(RuntimeEnvironment.getApplication());
        EmailAiActivity activity = Robolectric.buildActivity(EmailAiActivity.class).setup().get();
        activity.getBinding().messageEditText.setText("Hi");
        activity.getBinding().btnOCR.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraX.class.getName(), scan.intent.getComponent().getClassName());

        // The JPEG bytes are what the registered supplier returns whenever the returned uri is
        // opened.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture().compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // insertImage returns the new media-store uri as a string, which becomes the "urikey"
        // value.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), picture(), "scan", null));
        AtomicInteger reads = new AtomicInteger();
        // Counting each open shows whether the screen read the returned uri at all, whatever it
        // then does with the bytes.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            reads.incrementAndGet();
            return new ByteArrayInputStream(jpeg.toByteArray());
        });
        // Hands back the result CameraX would return, then idles so the screen processes it.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("urikey", uri.toString()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(reads.get() > 0);
        // The text typed before the scan must still be held as pendingText once the result has
        // been read.
        assertEquals("Hi", activity.pendingText);
    }

    @Test
    public void leavingTheCameraStopsItsExecutor() {
        ActivityController<CameraX> controller = Robolectric.buildActivity(CameraX.class).setup();
        // The executor is taken before the screen is torn down, so its state can be checked after
        // destroy.
        ExecutorService executor = controller.get().cameraExecutor;
        controller.get().getBinding().backArrowImg.performClick();
        controller.pause().stop().destroy();
        assertTrue(executor.isShutdown());
    }
}
