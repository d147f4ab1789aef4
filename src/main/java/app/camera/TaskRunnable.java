package app.camera;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.ViewTreeObserver;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import app.analytics.FileDownloader;
import app.camera2.CameraControlState;
import app.capture.CameraLog;
import app.capture.CaptureProcessorPipeline;
import app.capture.ImageBatch;
import app.capture.ImageProxy;
import app.capture.SettableImage;
import app.capture.SurfaceRequestInfo;
import app.collections.SafeMap;
import util.ViewFinder;
import app.dispatch.IoDispatcher;
import app.db.MultiInstanceClient;
import app.db.QueuedExecutor;
import app.db.TableTracker;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.impl.DeferredSurface;
import app.impl.EntrySink;
import app.callbacks.ActivityDrawListener;
import app.callbacks.AddIntoHistoryCoroutine;
import app.logs.LogRecord;
import app.pdf.PdfPage;
import app.pdf.PdfReader;
import app.preview.TransformationListener;
import app.runtime.types.UnitValue;
import app.scope.CoroutineLauncher;
import app.session.CameraManagerWrapper;
import app.session.DeviceCallbacks;
import app.session.SessionCallbacks;
import app.chat.listeners.ChatItemView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Each instance carries a kind selector and two untyped slots. run() casts receiver and payload by
 * kind, so a mismatched pairing fails with ClassCastException when it runs. Unknown kinds fall to
 * the FileDownloader branch.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object payload;

    public TaskRunnable(final int kind, final Object receiver, final Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EntrySink) receiver).accept((LogRecord) payload);
                break;
            case 1:
                final ChatScrollTask2 task = (ChatScrollTask2) receiver;
                final List list = (List) payload;
                try {
                    // releaseUse is in finally so the control's use is released even when
                    // submitRequests throws.
                    task.submitRequests(list);
                } finally {
                    task.cameraControl.releaseUse();
                }
                break;
            case 2:
                final SessionCallbacks.SessionStateCallbackAdapter callback1 = (SessionCallbacks.SessionStateCallbackAdapter) receiver;
                final CameraCaptureSession session = (CameraCaptureSession) payload;
                callback1.delegate.onConfigureFailed(session);
                break;
            case 3:
                final DeviceCallbacks.DeviceStateCallbackAdapter callback2 = (DeviceCallbacks.DeviceStateCallbackAdapter) receiver;
                final CameraDevice device = (CameraDevice) payload;
                callback2.delegate.onDisconnected(device);
                break;
            case 4:
                final CameraManagerWrapper.AvailabilityCallbackWrapper availabilityCallback = (CameraManagerWrapper.AvailabilityCallbackWrapper) receiver;
                final String cameraId = (String) payload;
                availabilityCallback.callback.onCameraUnavailable(cameraId);
                break;
            case 5:
                final CameraControlState self1 = (CameraControlState) receiver;
                final CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) payload;
                self1.setCompleter(completer2);
                break;
            case 6:
                final CaptureProcessorPipeline self3 = (CaptureProcessorPipeline) receiver;
                final ImageProxy image = (ImageProxy) payload;
                final Size size = new Size(image.getWidth(), image.getHeight());
                // getClass() acts as a null check: a missing captureBundle throws
                // NullPointerException before the image is wrapped.
                self3.captureBundle.getClass();
                // Only the first key of the tag bundle is read, and its value must be an Integer.
                // An empty bundle throws NoSuchElementException.
                final String tagKey = (String) self3.captureBundle.getTagBundle().listKeys().iterator().next();
                final int index = (Integer) self3.captureBundle.getTagBundle().getTag(tagKey);
                SettableImage myImage = new SettableImage(image, size, self3.captureBundle);
                // The bundle is cleared after wrapping, so each bundle is consumed by exactly one
                // image. A second image without a new bundle fails at the check above.
                self3.captureBundle = null;
                // The batch holds exactly one image under the single index read above.
                final ImageBatch batch = new ImageBatch(Collections.singletonList(index), tagKey);
                batch.addImage(myImage);
                self3.imageSink.onImage(batch);
                break;
            case 7:
                final SurfaceRequestInfo.InfoListener self5 = (SurfaceRequestInfo.InfoListener) receiver;
                final SurfaceRequestInfo.TransformInfo result = (SurfaceRequestInfo.TransformInfo) payload;
                final TransformationListener oldApi = (TransformationListener) self5;
                oldApi.onTransformationUpdate(result);
                break;
            case 8:
                final DeferredSurface self8 = (DeferredSurface) receiver;
                final String stackTrace = (String) payload;
                final Size g = DeferredSurface.DEFAULT_SIZE;
                DeferredSurface deferrable = self8;

                try {
                    // Blocks until termination finishes. Only a normal completion decrements the
                    // used count.
                    deferrable.terminationFuture.get();
                    final int generation = DeferredSurface.USED_COUNT.decrementAndGet();
                    final int strongHeap = DeferredSurface.TOTAL_COUNT.get();
                    deferrable.logCounts(generation, strongHeap, "Surface terminated");
                } catch (final Exception e) {
                    final StringBuilder builder = new StringBuilder().append("Unexpected surface termination for ").append(deferrable).append("\nStack Trace:\n").append(stackTrace);
                    final String logMessage = builder.toString();
                    final String tag = "DeferrableSurface";
                    CameraLog.error(tag, logMessage);
                    synchronized(deferrable.lock) {
                        final String errMsg = "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.";
                        final Boolean closedBool = Boolean.valueOf(deferrable.closed);
                        final Integer countInt = Integer.valueOf(deferrable.useCount);
                        String errorText = String.format(errMsg, deferrable, closedBool, countInt);
                        throw new IllegalArgumentException(errorText, e);
                    }
                }
                break;
            case 9:
                final androidx.camera.view.d_2 self10 = (androidx.camera.view.d_2) receiver;
                final SurfaceRequestInfo surface = (SurfaceRequestInfo) payload;
                final androidx.camera.view.d_2.b_2 impl = self10.f;
                impl.a();
                impl.j = surface;
                final Size size1 = surface.resolution;
                impl.i = size1;
                impl.l = false;
                // When b() returns false, the holder is given the requested size while waiting for
                // the new surface, for example 1920x1080.
                if (!impl.b()) {
                    final String subTag = "SurfaceViewImpl";
                    final String waitMessage = "Wait for new Surface creation.";
                    CameraLog.debug(subTag, waitMessage);
                    final int width = size1.getWidth();
                    final int height = size1.getHeight();
                    impl.this$0.e.getHolder().setFixedSize(width, height);
                }
                break;
            case 10:
                final MultiInstanceClient self13 = (MultiInstanceClient) receiver;
                final String[] tables = (String[]) payload;
                final int companion = MultiInstanceClient.Settings.DEFAULT_VALUE;
                final TableTracker tracker = self13.tracker;
                // Observers receive a copy, so later changes to the caller's array are not seen by
                // them.
                final String[] copy = Arrays.copyOf(tables, tables.length);

                // Notification happens under the observer map's lock, so code using the same lock
                // cannot change the map mid-iteration. RemoteObserver entries are skipped.
                synchronized(tracker.observerMap) {
                    Iterator<Map.Entry<TableTracker.Observer, TableTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
                    while(true) {
                       SafeMap.EntryIterator eIter = (SafeMap.EntryIterator) iterator;
                       boolean hasNext = eIter.hasNext();
                       if (!hasNext) break;
                       final Map.Entry entry = (Map.Entry) eIter.next();
                       final TableTracker.Observer observer = (TableTracker.Observer) entry.getKey();
                       final TableTracker.ObserverWrapper wrapper = (TableTracker.ObserverWrapper) entry.getValue();
                       // getClass() acts as a null check and throws for a null key.
                       observer.getClass();
                       if (!(observer instanceof MultiInstanceClient.RemoteObserver)) {
                           wrapper.notifyTables(copy);
                       }
                    }
                    UnitValue instance = UnitValue.INSTANCE;
                }

                break;
            case 11:
                final Runnable command = (Runnable) receiver;
                final QueuedExecutor self19 = (QueuedExecutor) payload;
                try {
                    command.run();
                } finally {
                    // scheduleNext runs in finally so a throwing command does not stall the queue.
                    self19.scheduleNext();
                }
                break;
            case 12:
                String response = (String) receiver;
                final AISpecificTaskActivity self16 = (AISpecificTaskActivity) payload;
                final int NO_VALUE = AISpecificTaskActivity.NO_VALUE;
                // A null response is ignored entirely: no view update, no history and no
                // coroutine.
                final boolean hasResponse = response != null;
                if (hasResponse) {
                    final AISpecificTaskActivity activity = self16;
                    activity.hideMicLayout();
                    // CustomTypeText shows the reply at once and calls no typing listener, so
                    // none is attached here.
                    final ChatItemView view2 = activity.currentMessageView;
                    final ViewTreeObserver observerState = view2.getViewTreeObserver();
                    final ActivityDrawListener listener = new ActivityDrawListener(activity, 0);
                    observerState.addOnDrawListener(listener);
                    final ChatItemView view3 = activity.currentMessageView;
                    if (view3 != null) {
                        view3.setMessageApi(response);
                    }
                    activity.historyItems.add(response);
                    final AddIntoHistoryCoroutine coroutine = new AddIntoHistoryCoroutine(response, activity, null);
                    // Persistence runs on the IO dispatcher in the activity's lifecycle scope; the
                    // trailing 2 is passed unchanged.
                    CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(activity), IoDispatcher.IO, coroutine, 2);
                }
                break;
            case 13:
                final SumerizeTextActivity self17 = (SumerizeTextActivity) receiver;
                final Uri uri = (Uri) payload;
                final int INITIAL_INDEX = SumerizeTextActivity.INITIAL_INDEX;

                try {
                    final ContentResolver contentResolver = self17.getContentResolver();
                    final InputStream stream = contentResolver.openInputStream(uri);
                    final StringBuilder builder = new StringBuilder();
                    final PdfReader reader = new PdfReader(stream);
                    final PdfReader.PageTree pageTree = reader.pageTree;
                    final ArrayList<PdfPage> pages = pageTree.pages;
                    // pageCount from the page tree is used only when the page list is null;
                    // otherwise the list size wins.
                    int pageCount = pageTree.pageCount;
                    int pageNum = 0;
                    if (pages != null) {
                        pageCount = pages.size();
                    }

                    while (pageNum < pageCount) {
                        final String text = reader.getTextFromPage(pageNum + 1);
                        final CharSequence charSequence = text;
                        int len = charSequence.length();
                        int startIndex = 0;
                        int endIndex = len - 1;
                        int flag = 0;
                        // Trims characters up to and including the space from both ends.
                        while (startIndex <= endIndex) {
                            // Any char at or below 32 (space) counts as whitespace, so tabs,
                            // newlines and other control characters are trimmed too.
                            boolean charIsWhitespace2 = Intrinsics.compare(charSequence.charAt(flag == 0 ? startIndex : endIndex), 32) <= 0;
                            if (flag == 0) {
                                if (charIsWhitespace2) {
                                    ++startIndex;
                                } else {
                                    flag = 1;
                                }
                            } else if (!charIsWhitespace2) {
                                break;
                            } else {
                                --endIndex;
                            }
                        }

                        // Example: "  ab \n" ends with startIndex 2 and endIndex 3, giving "ab".
                        // An all-whitespace page yields an empty string.
                        final CharSequence charSequence2 = charSequence.subSequence(startIndex, endIndex + 1);
                        builder.append(charSequence2.toString());
                        builder.append("\n");

                        final String pdfText = builder.toString();
                        // sourceText is rewritten after every page with everything accumulated so
                        // far. After the loop it holds all pages, each followed by a newline.
                        self17.sourceText = pdfText;
                        pageNum = pageNum + 1;
                    }

                    final String logTag = "ContentValues";
                    final String logPrefix = "createMyPDF: extracted text: ";
                    Log.d(logTag, logPrefix + builder);

                    final String translatePrefix = self17.translatePrefix;
                    final String startsWith = "Translate my article ";
                    // Only an exact match with this lead inserts the language parts into the
                    // prompt.
                    final boolean isTranslate = Intrinsics.areEqual(translatePrefix, startsWith);

                    if (isTranslate) {
                        self17.finalPrompt = self17.translatePrefix + self17.sourceText + self17.languageListLead
                                + self17.language + self17.translateSuffix;
                    } else {
                        self17.finalPrompt = self17.translatePrefix + self17.sourceText
                                + self17.translateSuffix;
                    }

                    Log.d("applyIntent", "finalPrompt: " + self17.finalPrompt);
                    reader.close();
                } catch (IOException e) {
                    // An IOException is only printed. finalPrompt and sourceText keep whatever was
                    // set before the failure.
                    e.printStackTrace();
                }

                break;
            default:
                final FileDownloader.Callback callback3 = (FileDownloader.Callback) receiver;
                final String localPath = (String) payload;
                final ExecutorService executorService = FileDownloader.EXECUTOR;
                Log.d("myFile", "File is downloading now...");
                // The callback runs synchronously on this thread with a File built from the path;
                // whether the file exists is not checked here.
                callback3.onFileReady(new File(localPath));
                break;
        }
    }

}
