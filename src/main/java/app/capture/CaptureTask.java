/*
 * One object fills three callback roles, and the two untyped fields are cast differently for each
 * role. As a future resolver, mode 0 starts camera initialisation, mode 1 builds and submits
 * still-capture requests and ties their outcome to the completer, and any other mode stores the
 * completer in an AtomicReference. As a guarded block, it passes an iterable to the scheduling
 * runtime's storage. As a database function, it reports whether any event row exists for a
 * context. A caller must build the instance with the argument types that the role and mode it uses
 * expect, or the casts fail.
 */
package app.capture;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.core.callbacks.BillingCallbacks;
import app.scheduling.SchedulingRuntime;
import async.PendingResult;
import completers.CancellationFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import data.Cursors;
import events.EventContext;
import executors.DirectExecutor;
import futures.Futures;
import futures.ImmediateFuture;
import pipeline.CameraHandle;
import pipeline.CaptureBundle;
import pipeline.CaptureConfig;
import pipeline.CaptureControl;
import pipeline.CaptureStage;
import pipeline.OptionKey;
import pipeline.OutputSurface;
import quirks.DeviceQuirks;
import quirks.RotationQuirk;
import store.Registry;
import sync.Guard;
import util.ViewFinder;

// Shared task class; "mode" selects which of the resolver bodies runs.
public final class CaptureTask implements CallbackToFutureAdapter.Resolver, Guard.Block, Registry.DbFunction {
    /**
     * Only 0 and 1 select specific bodies; every other value takes the default branch, where first
     * must be an AtomicReference and second a String.
     */
    public final int mode;
    /**
     * Cast per role to a CameraCore, ChatLaunchTask, AtomicReference, SchedulingRuntime or
     * Registry.
     */
    public final Object first;
    public final Object second;

    public CaptureTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                CameraCore cameraCore = (CameraCore) this.first;
                Context context = (Context) this.second;
                Executor executor = cameraCore.executor;
                // The start time is read from the monotonic clock at the moment the completer
                // attaches, so wall-clock changes do not affect it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new ChatScrollTask(cameraCore, context, executor, completer, elapsedRealtime));
                // CallbackToFutureAdapter uses the returned string as a debug label for the
                // future.
                return "CameraX initInternal";
            case 1:
                ChatLaunchTask chatLaunchTask = (ChatLaunchTask) this.first;
                ChatLaunchTask.Request request = (ChatLaunchTask.Request) this.second;
                // The result callback is registered before any request is built, so it is already
                // in place when results arrive.
                chatLaunchTask.resultSource.setCallback(new ChatRewardedCallback(completer), ViewFinder.mainExecutor());
                // The check and the set run under the same lock, so two callers entering here
                // together cannot both compute the value.
                synchronized (chatLaunchTask.cachedValue) {
                    if (chatLaunchTask.cachedValue.get() == null) {
                        chatLaunchTask.cachedValue.set(chatLaunchTask.computeCachedValue());
                    }
                }
                CaptureLogger.debug("ImageCapture", "issueTakePicture");
                ArrayList arrayList = new ArrayList();
                PendingResult result;
                // Leaves early with a failed result when the bundle cannot be captured.
                build:
                {
                    CaptureBundle bundle;
                    String tagKey = null;
                    // With a stage processor, the bundle fails if it has more than one stage and
                    // no capture processor, or more stages than maxStageCount; for example, three
                    // stages with maxStageCount 2 fail. Otherwise the bundle is set on the
                    // processor and its tag key is kept.
                    if (chatLaunchTask.stageProcessor != null) {
                        bundle = chatLaunchTask.resolveBundle(CaptureBundles.createDefault());
                        if (chatLaunchTask.captureProcessor == null && ((CaptureBundles.DefaultBundle) bundle).stages.size() > 1) {
                            result = new ImmediateFuture.Failed<>(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                            break build;
                        } else if (((CaptureBundles.DefaultBundle) bundle).stages.size() > chatLaunchTask.maxStageCount) {
                            result = new ImmediateFuture.Failed<>(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                            break build;
                        } else {
                            chatLaunchTask.stageProcessor.setBundle(bundle);
                            tagKey = chatLaunchTask.stageProcessor.tagKey;
                        }
                    } else {
                        // Without a stage processor, only a bundle of at most one stage may
                        // proceed.
                        bundle = chatLaunchTask.resolveBundle(CaptureBundles.createDefault());
                        if (((CaptureBundles.DefaultBundle) bundle).stages.size() > 1) {
                            result = new ImmediateFuture.Failed<>(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                            break build;
                        }
                    }
                    // One request config is built per stage, in bundle order, starting from the
                    // base template, options and session callbacks.
                    for (CaptureStage stage : ((CaptureBundles.DefaultBundle) bundle).stages) {
                        CaptureConfig.Builder builder = new CaptureConfig.Builder();
                        CaptureConfig baseConfig = chatLaunchTask.baseConfig;
                        builder.template = baseConfig.template;
                        builder.addOptions(baseConfig.options);
                        builder.addCallbacks(Collections.unmodifiableList(chatLaunchTask.sessionConfig.callbacks));
                        OutputSurface surface = chatLaunchTask.surface;
                        builder.surfaces.add(surface);
                        OptionKey rotationOption = CaptureConfig.ROTATION_OPTION;
                        // The rotation option is skipped on devices with the rotation quirk.
                        if (((RotationQuirk) DeviceQuirks.all.get(RotationQuirk.class)) == null) {
                            builder.options.insert(rotationOption, request.rotation);
                        }
                        builder.options.insert(CaptureConfig.QUALITY_OPTION, request.quality);
                        builder.addOptions(stage.getConfig().options);
                        // Each request is tagged with its stage id only when the stage processor
                        // supplied a tag key.
                        if (tagKey != null) {
                            int stageId = stage.getId();
                            builder.tags.values.put(tagKey, stageId);
                        }
                        builder.addCallback(chatLaunchTask.captureCallback);
                        arrayList.add(builder.build());
                    }
                    CaptureControl control;
                    // The camera is read under the lock; with no camera attached, the default
                    // control receives the requests.
                    synchronized (chatLaunchTask.lock) {
                        CameraHandle camera = chatLaunchTask.camera;
                        if (camera == null) {
                            control = CaptureControl.DEFAULT;
                        } else {
                            control = camera.getControl();
                        }
                    }
                    result = Futures.transform(control.submitRequests(chatLaunchTask.captureMode, chatLaunchTask.flashMode, arrayList), new BillingCallbacks(1), ViewFinder.directExecutor());
                }
                // Both the failed results from the early exits and the submitted result reach this
                // callback, which runs on the launch task's executor.
                Futures.addCallback(result, new CaptureResultCallback(chatLaunchTask, completer), chatLaunchTask.executor);
                androidx.activity.z_2 cancelTask = new androidx.activity.z_2(result, 4);
                DirectExecutor directExecutor = ViewFinder.directExecutor();
                // When the completer has a cancellation future, cancelling it runs cancelTask,
                // which wraps the request result; without one, no listener is added.
                CancellationFuture cancellationFuture = completer.cancellationFuture;
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelTask, directExecutor);
                }
                return "takePictureInternal";
            default:
                ((AtomicReference) this.first).set(completer);
                return ((String) this.second) + "-cancellation";
        }
    }

    @Override
    public Object perform() {
        SchedulingRuntime schedulingRuntime = (SchedulingRuntime) this.first;
        Iterable iterable = (Iterable) this.second;
        // Always returns null; the work is the storage processing the given items.
        schedulingRuntime.storage.processAll(iterable);
        return null;
    }

    // Tells whether any event is stored for the given context.
    @Override
    public Object apply(Object obj) {
        Registry registry = (Registry) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Cursors cursors = Registry.cursors;
        Long contextId = Registry.getContextId(database, eventContext);
        // An unknown context answers false without querying the events table.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        String contextIdText = contextId.toString();
        // LIMIT 1 stops the query at the first matching row; the cursor is handled by
        // Registry.tryWithCursor with BillingCallbacks(7), and the outcome is cast to Boolean.
        return (Boolean) Registry.tryWithCursor(registry.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdText}), new BillingCallbacks(7));
    }
}
