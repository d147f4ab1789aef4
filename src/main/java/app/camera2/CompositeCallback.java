package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.TextureViewImpl;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.chat.gpt.ai.assistant.R;
import com.google.android.gms.tasks.Task;

import app.transport.EventInternal;
import app.transport.TransportContext;

import app.core.callbacks.BillingCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import app.store.PersistedEvent;
import app.store.Registry;
import app.store.StoredEvent;

import app.dispatch.IoDispatcher;

import app.camera.DispatchingLambda;

import ui.ViewUtils;

import app.coroutines.CoroutineLauncher;

import billing.BillingManager;

import util.ViewFinder;

import app.capture.CameraLogger;

import app.chat.ChatFragment;
import app.discover.PdfTextExtractor;
import app.discover.VisionTextCallback;

import app.analytics.AnalyticsLogger;

import app.events.Event;
import app.events.EventSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.image.InputImages;
import kotlin.Unit;
import app.listeners.SuccessListenerAdapter;
import app.priority.Priority;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.support.Services;
import app.surface.SurfaceResultConsumer;
import app.vision.RecognizerOptions;

// Callback holding two objects; each method casts them to the types its own caller passed in.
public final class CompositeCallback implements CallbackToFutureAdapter.Resolver, ResultCallback, Registry.DatabaseFunction, EventSource.Handler {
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
        // Any other code is passed to handleError and no purchase state changes.
        if (billingResult.a == 0) {
            Log.e(BillingManager.tag, "Acknowledged Purchase");
            // Only the "CALL_BACK" caller updates state. For "inapp" or "subs" only the matching
            // in-progress flag is cleared, otherwise both are cleared. Premium is set in all three
            // cases.
            if (Intrinsics.areEqual(s, "CALL_BACK")) {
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
            BillingManager.handleBillingError(billingResult.a);
        }
    }

    /**
     * Loads up to the batch size of events, starting with the context's own priority and then
     * filling from the others. For example, with a batch of 200 and 150 own events, the next
     * priority may add up to 50, and loading then stops.
     */
    @Override
    public final Object apply(Object obj) {
        Registry registry = (Registry) first;
        TransportContext transportContext = (TransportContext) second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ArrayList events = registry.loadEvents(sQLiteDatabase, transportContext, registry.config.getLoadBatchSize());
        Priority[] priorities = Priority.values();
        for (Priority priority : priorities) {
            if (priority != transportContext.getPriority()) {
                int remaining = registry.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(registry.loadEvents(sQLiteDatabase, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a list of ids such as "event_id IN (3,7,9)". A comma goes between ids but never
        // after the last one.
        StringBuilder sb = new StringBuilder("event_id IN (");
        int i = 0;
        while (i < events.size()) {
            sb.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
            i = i + 1;
        }
        sb.append(')');

        String[] strArr2 = {"event_id", "name", "value"};

        // The map is read back below as event id to a set of metadata.
        Registry.withCursor(sQLiteDatabase.query("event_metadata", strArr2, sb.toString(), null, null, null, null),
                new DispatchingLambda(hashMap, 10));
        ListIterator listIterator
                = events.listIterator();
        // An event with metadata is replaced in place by a copy that has the metadata added. All
        // others stay as loaded, and the list order is kept.
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(event.getId())) {
                EventInternal.Builder builder = event.getEvent().toBuilder();
                for (Registry.Metadata metadata : (Set<Registry.Metadata>) hashMap.get(event.getId())) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                long id = event.getId();
                TransportContext eventContext = event.getTransportContext();
                EventInternal eventInternal = builder.build();
                listIterator.set(new StoredEvent(id, eventContext, eventInternal));
            }
        }
        return events;
    }

    @Override
    public final void onResult(Object obj) {
        ChatFragment chatFragment = (ChatFragment) this.first;
        FragmentActivity hostActivity = (FragmentActivity) this.second;
        ActivityResult result = (ActivityResult) obj;
        TextToSpeech textToSpeech = ChatFragment.tts;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK. Any other result does nothing, and the loader is never shown.
        if (result.resultCode == -1) {
            ViewUtils.show(chatFragment.getChatBinding().loader);
            if (Intrinsics.areEqual(chatFragment.savedText, "pdf")) {
                Intent intent = result.data;
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    // The loader is hidden as soon as extraction is launched, not when it
                    // finishes.
                    CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(chatFragment), IoDispatcher.IO, new PdfTextExtractor(chatFragment, data, null), 2);
                    ViewUtils.hide(chatFragment.getChatBinding().loader);
                    String scheme = data.getScheme();

                    String fileName = null;
                    // For content URIs the name comes from the first row's "_display_name". Any
                    // other scheme, or a missing column, falls back to the last path segment.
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
                            // The throwable is rethrown only after the cursor is closed with it.
                            // The normal path closes the cursor just below.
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
            Intent intent2 = result.data;
            Uri parse = Uri.parse(intent2 != null ? intent2.getStringExtra("urikey") : null);
            // The current input text is saved as pdfFileName before recognition starts.
            chatFragment.pdfFileName = chatFragment.getChatBinding().messageEditText.getText().toString();
            Intrinsics.checkNotNullExpressionValue(parse, "uri");
            FragmentActivity activity = chatFragment.getActivity();
            if (activity != null) {
                AnalyticsLogger.logEvent(activity, "readTextFromImageChatActivity");
                Task processImage = Services.textRecognizer(RecognizerOptions.DEFAULT).process(InputImages.fromFilePath(activity, parse));
                VisionTextCallback callback = new VisionTextCallback(activity, chatFragment);
                processImage.addOnSuccessListener(new SuccessListenerAdapter(callback, 8))
                        .addOnFailureListener(new BillingCallbacks(5));
            }
            // The URI is deleted right after the recognition request is made, even when the
            // fragment has no activity.
            ContentResolver contentResolver = hostActivity.getContentResolver();
            if (contentResolver != null) {
                contentResolver.delete(parse, null, null);
            }
            ViewUtils.hide(chatFragment.getChatBinding().loader);
        }
    }

    /**
     * The surface is handed to the request, and SurfaceResultConsumer completes the future with
     * the result. The returned string describes the request and surface.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TextureViewImpl textureView = (TextureViewImpl) this.first;
        Surface surface = (Surface) this.second;

        // TextureViewImpl.provideSurface.
        CameraLogger.debug("TextureViewImpl", "Surface set on Preview.");
        textureView.h.a(surface, ViewFinder.callbackExecutor(), new SurfaceResultConsumer(completer, 1));
        return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
    }

    /**
     * First is always called before second. An exception from first means second is never called.
     */
    @Override
    public final void handle(Event event) {
        ((EventSource.Handler) first).handle(event);
        ((EventSource.Handler) second).handle(event);
    }
}
