/*
 * Runs one of many small deferred actions, chosen by kind, after casting receiver and payload to
 * the types that kind expects. Camera kinds refresh or detach use cases and close the camera by
 * state, relay session and device callbacks, close a YUV-to-JPEG processor, report a bind error,
 * and notify image and surface listeners. Other kinds update the chat screen, show a toast, finish
 * a scheduler job, wrap a task, force a crash-report upload, and, by default, collect a metric
 * reading. A receiver or payload of the wrong type fails with ClassCastException when run.
 */
package app.camera;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.analytics.AnalyticsLogger;
import app.camera2.CameraControlState;
import app.capture.CameraLog;
import app.capture.CaptureException;
import app.capture.CaptureProcessorPipeline;
import app.capture.ConfigHolder;
import app.capture.ForwardingImageSource;
import app.capture.ImageProcessorStage;
import app.capture.Listener;
import app.capture.QueuedImageSource;
import app.capture.SurfaceRequestInfo;
import app.checks.Checks;
import util.ViewFinder;
import app.core.callbacks.TaskHolder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.futureutils.FutureUtils;
import app.impl.AttachState;
import app.impl.ImageSource;
import app.callbacks.ActivityDrawListener;
import app.logging.LogHelper;
import app.logs.MetricLogger;
import app.metrics.MetricCollector;
import app.metrics.model.MetricReading;
import app.preview.SurfaceReleaseListener;
import app.processing.YuvToJpegProcessor;
import app.reports.CrashReport;
import app.reports.send.ReportQueue;
import app.session.DeviceCallbacks;
import app.session.SessionCallbacks;
import app.timing.Timestamp;
import app.transition.TransitionHelper;
import app.transport.EventTransport;
import app.transport.SendPriority;
import app.transport.logging.LogTags;
import app.transport.runtime.DefaultEventTransport;
import app.transport.runtime.DeliveryContext;
import app.transport.runtime.DeliveryRuntime;
import app.chat.listeners.ChatItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public DispatchRunnable(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final CameraExecutorHolder self = (CameraExecutorHolder) this.receiver;
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.payload;
                // The session config is updated first. The returned interval and the holder seed a
                // resolver whose future is passed, together with the caller's completer, to
                // FutureUtils.propagate on the direct executor.
                final long interval = self.updateSessionConfig();
                final SessionUpdateResolver holder = new SessionUpdateResolver(self, interval);
                FutureUtils.propagate(true, CallbackToFutureAdapter.getFuture(holder), completer, ViewFinder.directExecutor());
                break;
            case 1:
                final ChatScrollTask2 task1 = (ChatScrollTask2) this.receiver;
                final String taskName = (String) this.payload;
                final String message = "Use case " + taskName + " INACTIVE";
                task1.debugLog(message, null);
                // Only this one use case is marked inactive, by name. Refreshing the session
                // config afterwards lets the session pick up the change.
                task1.attachState.markInactive(taskName);
                task1.refreshSessionConfig();
                break;
            case 2:
                final ChatScrollTask2 mainTask = (ChatScrollTask2) this.receiver;
                final List<ChatScrollTask2.UseCaseInfo> collection = (List<ChatScrollTask2.UseCaseInfo>) this.payload;
                List<String> list = new ArrayList<>();
                boolean isListAlreadDetached = false;

                // A use case counts as attached only when it has an entry whose attached flag is
                // true. Names with no entry are skipped, so detaching the same use case twice does
                // nothing the second time.
                for (final ChatScrollTask2.UseCaseInfo useCase : collection) {
                    AttachState attachState = mainTask.attachState;
                    String useCaseName = useCase.getName();
                    boolean isAttached = false;
                    if (attachState.entries.containsKey(useCaseName)) {
                        isAttached = ((AttachState.Entry) attachState.entries.get(useCaseName)).attached;
                    }

                    if (isAttached) {
                        AttachState detachState = mainTask.attachState;
                        String attachedKey = useCase.getName();
                        // The whole entry is removed, not just unflagged, so a later attach starts
                        // from no state.
                        detachState.entries.remove(attachedKey);
                        list.add(useCase.getName());
                        // Records whether any detached use case has type Listener.class. The flag
                        // only leads to the getClass call below.
                        if (useCase.getUseCaseType() == Listener.class) {
                            isListAlreadDetached = true;
                        }
                    }
                }

                // When none of the given use cases were attached, nothing is logged and the camera
                // state is left as it was.
                if (!list.isEmpty()) {
                    final StringBuilder header = new StringBuilder().append("Use cases [");
                    String arrayListToString = TextUtils.join(", ", list);
                    String useCaseNames = header.append(arrayListToString).append("] now DETACHED for camera").toString();
                    mainTask.debugLog(useCaseNames, null);

                    if (isListAlreadDetached) {
                        mainTask.cameraControl.captureHelper.getClass();
                    }
                    mainTask.onUseCasesDetached();
                    // With no use case left attached, the camera is shut down: use is released,
                    // stream config reset, the control deactivated and a fresh capture session
                    // created, before closing according to the current state.
                    boolean isUseCasesWaitingForDetaching = mainTask.attachState.getAttached().isEmpty();
                    
                    if (isUseCasesWaitingForDetaching) {
                        mainTask.cameraControl.releaseUse();
                        mainTask.resetStreamConfig();
                        mainTask.cameraControl.setActive(false);
                        mainTask.captureSession = mainTask.newCaptureSession();
                        mainTask.debugLog("Closing camera.", null);
                        int stateOrdinal = CameraStates.ordinal(mainTask.state);
                        // Ordinal 1 requires that no camera device is held and stays in state 1.
                        // Ordinals 2 and 5 cancel any pending reopen and move to state 5. Ordinal
                        // 3 moves to state 5 and closes through closeInternal. Every other ordinal
                        // is logged and ignored.
                        if (stateOrdinal != 1) {
                            if (stateOrdinal == 2 || stateOrdinal == 5) {
                                boolean isFuture = mainTask.reopenScheduler.cancel();
                                mainTask.setState(5);
                                // The close is finished here only when cancel reports true. When
                                // it reports false, finishClose is not called in this branch.
                                if (isFuture) {
                                    Checks.checkState(null, mainTask.isClosed());
                                    mainTask.finishClose();
                                }
                            } else if (stateOrdinal == 3) {
                                mainTask.setState(5);
                                mainTask.closeInternal();
                            } else {
                                final String strDebug = LogHelper.stateName(mainTask.state);
                                mainTask.debugLog("close() ignored due to being in state: " + strDebug, null);
                            }
                        } else {
                            Checks.checkState(null, mainTask.cameraDevice == null);
                            mainTask.setState(1);
                        }
                    } else {
                        // Other use cases are still attached, so the session config is refreshed
                        // and streams reset. A capture session is reopened only when the state
                        // value is 4.
                        mainTask.refreshSessionConfig();
                        mainTask.resetStreamConfig();
                        boolean isInit = mainTask.state == 4;
                        if (isInit) {
                            mainTask.openCaptureSession();
                        }
                    }
                }
                break;
            case 3:
                final SessionCallbackRelay task = (SessionCallbackRelay) this.receiver;
                final CaptureSessionHandle handle = (CaptureSessionHandle) this.payload;
                // Forwards the closed session handle to the relay's callback unchanged.
                task.callback.onSessionClosed(handle);
                break;
            case 4:
                final SessionCallbacks.SessionStateCallbackAdapter self2 = (SessionCallbacks.SessionStateCallbackAdapter) this.receiver;
                final CameraCaptureSession session = (CameraCaptureSession) this.payload;
                // Passes the session that became active straight to the wrapped delegate.
                self2.delegate.onActive(session);
                break;
            case 5:
                final DeviceCallbacks.DeviceStateCallbackAdapter self3 = (DeviceCallbacks.DeviceStateCallbackAdapter) this.receiver;
                final CameraDevice device = (CameraDevice) this.payload;
                // Passes the closed device straight to the wrapped delegate.
                self3.delegate.onClosed(device);
                break;
            case 6:
                final CameraControlState self1 = (CameraControlState) this.receiver;
                final CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) this.payload;
                // Hands the completer to the control state, which keeps it for completing later.
                self1.setCompleter(completer2);
                break;
            case 7:
                final YuvToJpegProcessor self4 = (YuvToJpegProcessor) this.receiver;
                final CaptureProcessorPipeline future2 = (CaptureProcessorPipeline) this.payload;
                ConfigHolder.Defaults defaults = ConfigHolder.DEFAULT_CONFIG;
                // Below API 26 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    final Object lock = self4.lock;
                    synchronized(lock) {
                        // Only the first call marks the processor closed. If no processing is in
                        // progress and an output exists, that output is closed at once. Otherwise
                        // the closing is left to whatever ends the processing. Later calls skip
                        // this block.
                        if (!self4.closed) {
                            self4.closed = true;
                            int num = self4.processingCount;
                            if (num == 0 && self4.output != null) {
                                final String closingNow = "No processing in progress. Closing immediately.";
                                CameraLog.debug("YuvToJpegProcessor", closingNow);
                                self4.output.close();
                            } else {
                                final String closingLater = "close() called while processing. Will close after completion.";
                                CameraLog.debug("YuvToJpegProcessor", closingLater);
                            }
                        }
                    }
                    ImageProcessorStage captureProcessor = future2.processor;
                    // The pipeline's processor is detached before it is closed. A null processor
                    // is skipped.
                    if (captureProcessor != null) {
                        captureProcessor.detach();
                        future2.processor.close();
                    }
                }
                break;
            case 8:
                final ConfigHolder self5 = (ConfigHolder) this.receiver;
                final ConfigHolder.RequestCallback consumer = (ConfigHolder.RequestCallback) this.payload;
                ConfigHolder.Defaults defaults2 = ConfigHolder.DEFAULT_CONFIG;
                final StringBuilder prefix = new StringBuilder().append("Not bound to a valid Camera [");
                final String err = prefix.append(self5).append("]").toString();
                // Reports error code 4 with a message that names this holder. The consumer gets
                // the error directly, and no capture is attempted.
                final CaptureException error = new CaptureException(4, err, null);
                consumer.notifyError(error);
                break;
            case 9:
                final QueuedImageSource self6 = (QueuedImageSource) this.receiver;
                final ImageSource.Listener manager = (ImageSource.Listener) this.payload;
                // Tells the listener that this queued source has an image ready.
                manager.onImageAvailable(self6);
                break;
            case 10:
                final ForwardingImageSource.InnerListener self7 = (ForwardingImageSource.InnerListener) this.receiver;
                final ImageSource.Listener journal = (ImageSource.Listener) this.payload;
                // Passes the outer source rather than the inner listener, so the listener sees the
                // wrapping source as the one with the image.
                journal.onImageAvailable(self7.outer);
                break;
            case 11:
                final androidx.camera.view.e_2 self8 = (androidx.camera.view.e_2) this.receiver;
                final SurfaceRequestInfo provider = (SurfaceRequestInfo) this.payload;
                final SurfaceRequestInfo current = self8.h;
                boolean localSurfaceIsValid = current != null;
                // h and g are cleared only when h is the very same object as the payload, so a
                // release of an older request leaves a newer one in place.
                if (localSurfaceIsValid) {
                    boolean localIsEqualsToart = current == provider;
                    if (localIsEqualsToart) {
                        self8.h = null;
                        self8.g = null;
                    }
                }
                final androidx.camera.view.c_2.a_2 completer3 = self8.l;
                boolean isOpenGlExecuterValid = completer3 != null;
                // l is notified once that its surface is no longer in use, then cleared so the
                // notification cannot repeat.
                if (isOpenGlExecuterValid) {
                    SurfaceReleaseListener callbackInner = (SurfaceReleaseListener) completer3;
                    callbackInner.onSurfaceNotInUse();
                    self8.l = null;
                }
                break;
            case 12:
                // Always fails with a NullPointerException.
                throw null;
            case 13:
                String localResponse = (String) this.receiver;
                final ChatActivity self10 = (ChatActivity) this.payload;
                final int index = ChatActivity.DEFAULT_INDEX;
                boolean examine = localResponse != null;
                // A null response makes this kind do nothing.
                if (examine) {
                    final String methodName = "showAnimationFromChatActivity";
                    AnalyticsLogger.logEvent(self10, methodName);
                    TransitionHelper.beginDelayedTransition(self10.getChatBinding().mainRoot, null);

                    // Attaching the typing listener may fail. An IllegalStateException or
                    // NullPointerException, for example when currentChat is null, is logged as an
                    // analytics event, and the rest of the update still runs.
                    try {
                        ChatItemView localView = self10.currentChat;
                        ViewFinder scrollView = new ViewFinder(self10);
                        localView.getBinding().leftChatTextView.setTypeWriterListener(scrollView);
                    } catch (IllegalStateException e) {
                        final String tokenName = "RunCatchFromChatActivity";
                        AnalyticsLogger.logEvent(self10, tokenName);
                    } catch (NullPointerException e2) {
                        final String message2 = "NullExceptionFromChatActivity";
                        AnalyticsLogger.logEvent(self10, message2);
                    }

                    ChatItemView localChatView = self10.currentChat;
                    // A draw listener is added only when a current chat view exists. Its second
                    // argument, 1, selects the chat-activity behaviour in ActivityDrawListener.
                    if (localChatView != null) {
                        ViewTreeObserver currentListenerObserver = localChatView.getViewTreeObserver();
                        ActivityDrawListener activityDrawListener = new ActivityDrawListener(self10, 1);
                        currentListenerObserver.addOnDrawListener(activityDrawListener);
                    }
                    ChatItemView chatView = self10.currentChat;
                    if (chatView != null) {
                        chatView.setMessageApi(localResponse);
                    }
                    // The response is stored even when no chat view was there to show it.
                    self10.responseMessages.add(localResponse);
                }
                break;
            case 14:
                Context c = (Context) this.receiver;
                String toastText = (String) this.payload;
                // The receiver must be an Activity, or the cast fails. The toast uses the
                // application context, and duration 1 is Toast.LENGTH_LONG.
                Activity activity2 = (Activity) c;
                Context context = activity2.getApplicationContext();
                int duration = 1;
                Toast toast = Toast.makeText(context, toastText, duration);
                toast.show();
                break;
            case 15:
                JobInfoSchedulerService self11 = ((JobInfoSchedulerService) this.receiver);
                JobParameters localParams = (JobParameters) this.payload;
                int needsReschedule = JobInfoSchedulerService.i;
                // Passing false tells the job scheduler that this job needs no reschedule.
                self11.jobFinished(localParams, false);
                break;
            case 16:
                final Runnable mainRunnable = (Runnable) this.receiver;
                final TaskHolder.Completion callback2 = (TaskHolder.Completion) this.payload;

                try {
                    // Only a failure is reported here. An exception from the runnable goes to the
                    // completion's outer future through setException, so the completion must be a
                    // CompletionImpl.
                    mainRunnable.run();
                } catch (final Exception e3) {
                    final TaskHolder.CompletionImpl completer4 = (TaskHolder.CompletionImpl) callback2;
                    completer4.outer.setException(e3);
                }
                break;
            case 17:
                final ReportQueue self12 = (ReportQueue) this.receiver;
                final CountDownLatch latch = (CountDownLatch) this.payload;

                try {
                    final EventTransport<CrashReport> transport = self12.transport;
                    final SendPriority priority = SendPriority.HIGHEST;
                    // Only the default transport can be forced. Its delivery context is raised to
                    // HIGHEST priority and one upload is started. Any other transport is only
                    // logged at WARN level (5) when that tag is loggable.
                    if (transport instanceof DefaultEventTransport) {
                        final DeliveryContext deliveryContext = ((DefaultEventTransport) transport).context.withPriority(priority);
                        DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                    } else {
                        final String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            final String format = "Expected instance of `TransportImpl`, got `%s`.";
                            Log.w(tag, String.format(format, transport));
                        }
                    }
                } catch (final SQLException unused) {
                }

                // The latch is counted down after the try, so a waiting thread is released even
                // when the upload throws SQLException.
                latch.countDown();
                break;
            default:
                final MetricCollector collector = (MetricCollector) this.receiver;
                final Timestamp request = (Timestamp) this.payload;
                MetricLogger logger = MetricCollector.LOGGER;
                // A reading is collected for the given timestamp. A null reading is not stored.
                final MetricReading response = collector.collectReading(request);
                if (response != null) {
                    collector.readings.add(response);
                }
                break;
        }
    }
}
