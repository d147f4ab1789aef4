/*
 * Holds two untyped objects, and each method casts them to the pair its own caller supplied.
 * onPurchaseAcknowledged takes a purchase-type string and a Purchase, updates BillingManager's
 * static purchase flags and notifies its listener. onActivityResult takes a ChatFragment and its
 * host activity after a picker returns. It then either shows a chosen PDF's name while the PDF's
 * text is extracted in the background, or runs text recognition on an image URI and then deletes
 * that URI.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.chat.gpt.ai.assistant.R;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.core.callbacks.BillingCallbacks;

import java.io.IOException;

import app.dispatch.IoDispatcher;

import ui.ViewUtils;

import app.coroutines.CoroutineLauncher;

import billing.BillingManager;

import app.discover.ChatFragment;
import app.discover.PdfTextExtractorKt;
import app.discover.VisionTextCallback;

import app.analytics.AnalyticsLogger;

import kotlin.Unit;
import app.callbacks.TaskSuccessForwarder;

// Callback holding two objects; each method casts them to the types its own caller passed in.
public final class CompositeCallback implements ActivityResultCallback<ActivityResult> {
    public final Object first;
    public final Object second;

    public CompositeCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final void onPurchaseAcknowledged(BillingResult billingResult) {
        String s = (String) first;
        Purchase purchase = (Purchase) second;
        Context context = BillingManager.context;
        Intrinsics.checkNotNullParameter(s, "$type");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "itBillingResult");
        // Response code 0 is the billing library's OK code; any other code is logged and passed to
        // handleBillingError.
        if (billingResult.getResponseCode() == 0) {
            Log.e(BillingManager.tag, "Acknowledged Purchase");
            // Only the CALL_BACK type updates state; any other type just logs the acknowledgement.
            if (Intrinsics.areEqual(s, "CALL_BACK")) {
                // productType picks which in-progress flag to clear and which purchase flag to
                // set. An unknown type clears both in-progress flags without setting either, yet
                // premium is still set and the listener is still notified.
                if (Intrinsics.areEqual(BillingManager.productType, "inapp")) {
                    BillingManager.inAppInProgress = false;
                    BillingManager.setInAppPurchased(true);
                } else if (Intrinsics.areEqual(BillingManager.productType, "subs")) {
                    BillingManager.subsInProgress = false;
                    BillingManager.setSubscribed(true);
                } else {
                    BillingManager.inAppInProgress = false;
                    BillingManager.subsInProgress = false;
                }
                BillingManager.setPremium(true);
                BillingManager.listener.onPurchased(purchase);
            }
        } else {
            Log.e(BillingManager.tag, "ErrorPoint18");
            BillingManager.handleBillingError(billingResult.getResponseCode());
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // These casts fail with ClassCastException if this instance was built with other types.
        ChatFragment chatFragment = (ChatFragment) this.first;
        FragmentActivity hostActivity = (FragmentActivity) this.second;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; any other result code does nothing, leaving the loader as it
        // was.
        if (result.getResultCode() == -1) {
            ViewUtils.show(chatFragment.getChatBinding().loader);
            // A savedText of "pdf" marks a document pick; any other value treats the result as an
            // image whose URI comes back in the "urikey" extra.
            if (Intrinsics.areEqual(chatFragment.savedText, "pdf")) {
                Intent intent = result.getData();
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    // Text extraction runs as a coroutine on the IO dispatcher in the fragment's
                    // lifecycle scope. This method does not wait for it, so the lines below run at
                    // once.
                    CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(chatFragment), IoDispatcher.IO, (scope, continuation) -> PdfTextExtractorKt.extractPdfText(chatFragment, data, continuation), 2);
                    ViewUtils.hide(chatFragment.getChatBinding().loader);
                    String scheme = data.getScheme();

                    String fileName = null;
                    // Only content URIs are queried for the provider's display name column; a
                    // missing cursor, an empty cursor or an absent column leaves fileName null.
                    if (Intrinsics.areEqual(scheme, "content")) {
                        Cursor query = chatFragment.requireContext().getContentResolver().query(data, null, null, null, null);
                        try {
                            int columnIndex;
                            if (query != null && query.moveToFirst()
                                    && (columnIndex = query.getColumnIndex("_display_name")) != -1) {
                                fileName = query.getString(columnIndex);
                            }
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CoroutineLauncher.closeFinally(query, th);
                            }
                        }
                        CoroutineLauncher.closeFinally(query, null);
                    }
                    if (fileName == null) {
                        fileName = data.getLastPathSegment();
                    }
                    // With no name at all, the delete icon and the label are left untouched.
                    if (fileName != null) {
                        ImageView imageView = chatFragment.getChatBinding().deletePdfImg;
                        Intrinsics.checkNotNullExpressionValue(imageView, "chatBinding.deletePdfImg");
                        ViewUtils.show(imageView);
                        chatFragment.getChatBinding().pdfNeedToUpload.setText(fileName);
                        chatFragment.getChatBinding().pdfNeedToUpload.setTextSize(16.0f);
                        chatFragment.getChatBinding().pdfNeedToUpload.setTextColor(ContextCompat.getColor(chatFragment.requireContext(), R.color.black));
                        return;
                    }
                    return;
                }
                return;
            }
            Intent intent2 = result.getData();
            Uri parse = Uri.parse(intent2 != null ? intent2.getStringExtra("urikey") : null);
            // The current message text is stored as pdfFileName before recognition starts.
            chatFragment.pdfFileName = chatFragment.getChatBinding().messageEditText.getText().toString();
            Intrinsics.checkNotNullExpressionValue(parse, "uri");
            FragmentActivity activity = chatFragment.getActivity();
            // A detached fragment skips recognition, but the URI is still deleted below.
            if (activity != null) {
                AnalyticsLogger.logEvent(activity, "readTextFromImageChatActivity");
                try {
                    // fromFilePath can throw IOException, which is printed and not rethrown;
                    // recognition itself completes later through the success and failure
                    // listeners.
                    Task processImage = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromFilePath(activity, parse));
                    VisionTextCallback callback = new VisionTextCallback(activity, chatFragment);
                    processImage.addOnSuccessListener(new TaskSuccessForwarder(callback, 8))
                            .addOnFailureListener(new BillingCallbacks(5));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The delete runs once recognition has been started or skipped, without waiting for
            // its result.
            ContentResolver contentResolver = hostActivity.getContentResolver();
            if (contentResolver != null) {
                contentResolver.delete(parse, null, null);
            }
            ViewUtils.hide(chatFragment.getChatBinding().loader);
        }
    }
}
