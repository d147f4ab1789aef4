/*
 * Each interface method casts target to the type its own caller supplied, so a wrong target fails
 * with ClassCastException. Only onResult, onSuccess and then(Task) branch on kind; apply,
 * attachCompleter, handle, execute and then(Object) ignore it. The handlers cover a preview
 * stream-state update, activity results from cropping and file picking, a list result, a camera
 * options reset, arrival of a native crash component, a scheduler trigger, remote config
 * activation, and forwarding of task results.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.canhub.cropper.CropImageActivity;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity.PickedFileCoroutine;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.text.StringUtils;

import app.scheduling.SchedulingRuntime;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.dispatch.IoDispatcher;

import app.crash.CrashUtils;
import app.crash.SessionReport;

import app.camera.TaskRunnable;

import app.callbacks.ChatTextRunnable;

import app.functions.SuccessCallback;

import databinding.ChatBinding;

import app.analytics.AnalyticsLogger;

import app.coroutines.CoroutineLauncher;

import app.configcache.ConfigContainer;
import app.events.Event;
import app.events.EventSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.mapping.Mapper;
import app.nativecrash.NativeComponent;
import app.nativecrash.NativeComponentProxy;
import app.remoteconfig.RemoteConfig;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.support.Services;
import app.sync.SyncGuard;
import app.tasks.ActivationContinuation;

// Shared callback; {@code kind} selects which caller a method serves where one interface has several.
public final class ResultCallbackHandler implements OnSuccessListener, Continuation, SuccessContinuation,
        CallbackToFutureAdapter.Resolver, Mapper, ResultCallback, SyncGuard.CriticalSection,
        EventSource.Handler {
    /**
     * In onResult, 3 and 5 pick their own cases and every other value reaches default; onSuccess
     * treats 4, and then(Task) treats 9, the same way.
     */
    public final int kind;
    public final Object target;

    public ResultCallbackHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // The Void input is ignored; each call reports the STREAMING state to the observer and
        // returns null.
        androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) target;
        Void unused = (Void) obj;
        observer.a(PreviewView.StreamState.STREAMING);
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {

            case 3:
                CropImageActivity cropImageActivity = (CropImageActivity) target;
                Uri uri = (Uri) obj;
                int i = CropImageActivity.O;
                // Throws if the activity is null, before the Uri is handed on.
                Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                cropImageActivity.y(uri);
                return;
            // The default case handles every kind other than 3 and 5, so any kind without its own
            // case is treated as a file pick.
            default:
                AudioookActivity audioookActivity = (AudioookActivity) target;
                ActivityResult result = (ActivityResult) obj;
                int i8 = AudioookActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(audioookActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A result with no data shows a short toast instead of loading.
                if (result.data != null) {
                    Dialog dialog = audioookActivity.loaderDialog;
                    // loaderDialog is a late-initialised property: if it was never set, this
                    // throws UninitializedPropertyAccessException rather than skipping the load.
                    if (dialog != null) {
                        dialog.show();
                        // The picked file is processed in a coroutine on the IO dispatcher, tied
                        // to the activity's lifecycle.
                        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(audioookActivity), IoDispatcher.IO, new PickedFileCoroutine(result, audioookActivity, null), 2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loaderDialog");
                        throw null;
                    }
                }
                Toast.makeText(audioookActivity, "file is not selected", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                AiTextToChatActivity aiTextToChatActivity = (AiTextToChatActivity) target;
                ArrayList arrayList = (ArrayList) obj;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(aiTextToChatActivity, "this$0");
                // String.valueOf(null) yields "null", so a null list is only logged; a list
                // holding the single item null would give "[null]" and go on.
                if (Intrinsics.areEqual(String.valueOf(arrayList), "null")) {
                    Log.d("Result", ": " + arrayList);
                    return;
                }
                // Brackets are stripped from the list's string form, e.g. [hello, world] becomes
                // hello, world; brackets inside items are removed too.
                String text = StringUtils.replace(StringUtils.replace(String.valueOf(arrayList), "[", ""), "]", "");
                ChatBinding chatBinding = aiTextToChatActivity.chatBinding;
                if (chatBinding != null) {
                    TextView textView = chatBinding.messageEditText;
                    StringBuilder append = new StringBuilder();
                    ChatBinding chatBinding2 = aiTextToChatActivity.chatBinding;
                    if (chatBinding2 != null) {
                        // The text is appended after the existing message and one space, e.g. Hi
                        // plus hello, world gives Hi hello, world.
                        textView.setText(append.append((Object) chatBinding2.messageEditText.getText()).append(' ').append(text).toString());
                        AnalyticsLogger.logEvent(aiTextToChatActivity, "showMicLayoutFromChatActivity");
                        aiTextToChatActivity.showLoadingAnimation();
                        // ChatTextRunnable is posted on mainHandler one second later, after the
                        // loading animation starts.
                        aiTextToChatActivity.mainHandler.postDelayed(new ChatTextRunnable(aiTextToChatActivity, 0), 1000L);
                        return;
                    }
                    // chatBinding is read twice, and either read finding it unset throws.
                    Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string is the future's debug label; the options reset itself runs later on
        // the control's serial executor, which receives the completer.
        CameraControlState cameraControlState = (CameraControlState) target;
        Executor executor = cameraControlState.executor;
        executor.execute(new TaskRunnable(5, cameraControlState, completer));
        return "clearCaptureRequestOptions";
    }

    @Override
    public final void handle(Event event) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        // 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The event's payload is stored in the proxy's component holder.
        proxy.component.set((NativeComponent) event.get());
    }

    @Override
    public final Object execute() {
        SchedulingRuntime runtime = (SchedulingRuntime) target;
        // Runs schedule once per call and returns null as the section's result.
        runtime.scheduler.schedule();
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            // Kind 4 forwards the result unchanged to the wrapped function; every other kind
            // treats target as a RemoteConfigManager and the result as a Boolean.
            case 4:
                SuccessCallback callback = (SuccessCallback) target;
                int noValue = AISpecificTaskActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) obj);
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) target;
        Void unused = (Void) obj;

        // Both cached config tasks are requested together; whenAllComplete finishes when both
        // finish, whether they succeed or fail.
        Task<ConfigContainer> goodRequestNewCacheTask = remoteConfig.fetchedConfigs.get();
        Task<ConfigContainer> badRequestNewCacheTask = remoteConfig.activatedConfigs.get();

        // ActivationContinuation then runs on the remote config executor with both tasks, so it
        // can inspect each outcome.
        return Tasks.whenAllComplete(goodRequestNewCacheTask, badRequestNewCacheTask)
                .continueWithTask(remoteConfig.executor, new ActivationContinuation(remoteConfig, goodRequestNewCacheTask, badRequestNewCacheTask));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 9:
                // Returns TRUE once the report is enqueued, even if its file cannot be deleted,
                // and FALSE when the task failed.
                boolean z = false;
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    Services logger = Services.LOGGER;
                    StringBuilder builder = androidx.activity.b_2.j("Crashlytics report successfully enqueued to DataTransport: ");
                    builder.append(report.getSessionId());
                    logger.debug(builder.toString());
                    File file = report.getReportFile();
                    // A failed delete is only logged as a warning.
                    if (file.delete()) {
                        StringBuilder builder2 = androidx.activity.b_2.j("Deleted report file: ");
                        builder2.append(file.getPath());
                        logger.debug(builder2.toString());
                    } else {
                        StringBuilder builder3 = androidx.activity.b_2.j("Crashlytics could not delete report file: ");
                        builder3.append(file.getPath());
                        logger.warn(builder3.toString(), null);
                    }
                    z = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return Boolean.valueOf(z);
            default:
                // Every kind other than 9 copies the task's outcome into the completion source.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = CrashUtils.executor;
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
        }
    }
}
