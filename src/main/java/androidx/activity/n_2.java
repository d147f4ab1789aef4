/*
 * Runnable that performs one of three callbacks, chosen by kind, from a target, an int and an
 * extra object. It reports a failed IntentSender launch as an activity result, forwards an aborted
 * camera capture sequence to a wrapped callback, or passes a code and payload to the c field of an
 * androidx.profileinstaller object.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;

import java.io.Serializable;

public final class n_2 implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    public final Object target;
    public final int intValue;
    /**
     * Holds the exception, capture session or payload, depending on kind.
     */
    public final Object extra;

    public n_2(Object target, int intValue, int kind, Serializable extra) {
        this.kind = kind;
        this.target = target;
        this.intValue = intValue;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1, so run() forwards onCaptureSequenceAborted for this session and sequence
     * id.
     */
    public n_2(q.g_2.b_2 callback, CameraCaptureSession session, int sequenceId) {
        this.kind = 1;
        this.target = callback;
        this.extra = session;
        this.intValue = sequenceId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c.e_2 registry = (ComponentActivity.e_2) this.target;
                int requestCode = this.intValue;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.extra;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$e");
                // The failure arrives as result code 0 (Activity.RESULT_CANCELED) with an Intent
                // whose action marks an IntentSender request and whose extra carries the
                // SendIntentException, so the result receiver can see why the launch failed.
                registry.a(requestCode, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            case 1:
                q.g_2.b_2 callback = (q.g_2.b_2) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.extra;
                int sequenceId = this.intValue;
                callback.a.onCaptureSequenceAborted(session, sequenceId);
                return;
            default:
                androidx.profileinstaller.b_2 dispatcher = (androidx.profileinstaller.b_2) this.target;
                int code = this.intValue;
                Object data = this.extra;
                dispatcher.c.b(code, data);
                return;
        }
    }
}
