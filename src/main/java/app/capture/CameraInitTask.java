/*
 * Schedules camera initialisation on the stored executor when run. It hands the owner, the owner's
 * context, the executor, the completer and the start time to a new ChatScrollTask, and does no
 * other work itself.
 */
package app.capture;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraInitTask implements Runnable {
    public final CameraCore owner;
    public final CallbackToFutureAdapter.Completer callback;
    public final Executor executor;
    public final long startTime;

    public CameraInitTask(CameraCore cameraCore, Executor executor, long startTime, CallbackToFutureAdapter.Completer completer) {
        this.owner = cameraCore;
        this.executor = executor;
        this.startTime = startTime;
        this.callback = completer;
    }

    @Override
    public final void run() {
        CameraCore cameraCore = this.owner;
        Executor executor = this.executor;
        long startTime = this.startTime;
        CallbackToFutureAdapter.Completer completer = this.callback;
        Context context = cameraCore.context;
        // The start time passed on is the one fixed at construction, not a time read when run()
        // executes.
        executor.execute(new ChatScrollTask(cameraCore, context, executor, completer, startTime));
    }
}
