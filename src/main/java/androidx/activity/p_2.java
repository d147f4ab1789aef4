package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.e1_2;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.camera.z1_2;
import app.analytics.AnalyticsLogger;

public final class p_2 implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    public final Object target;

    public p_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Only these two exceptions, matched by exact message, are swallowed. Any other
                // message is rethrown.
                try {
                    ComponentActivity.o(componentActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException npe) {
                    if (!Intrinsics.areEqual(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw npe;
                    }
                    return;
                }
            case 1:
                ((e1_2) this.target).c(false);
                return;
            case 2:
                z1_2.v((z1_2) this.target);
                return;
            case 3:
                v.h0_2.h_2 request = (v.h0_2.h_2) this.target;
                v.h0_2.e_2 ignoredCompanion = v.h0_2.F;
                request.b(new v.k0_2(0, "Request is canceled", null));
                return;
            case 4:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 5:
                Activity activity = (Activity) this.target;
                int ignoredFlag = s0.a_2.a;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28 and above a plain recreate is used directly.
                    if (sdkInt >= 28) {
                        Class<?> recreatorClass = s0.e_2.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> recreatorClass = s0.e_2.a;
                        boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        // The reflective path needs f on API 26 and 27, and e or d otherwise.
                        // Without these, recreate falls back below.
                        if (!(isApi26Or27 && s0.e_2.f == null || s0.e_2.e == null && s0.e_2.d == null)) {
                            try {
                                // A null token or receiver also leads to the plain recreate
                                // fallback.
                                Object token = s0.e_2.c.get(activity);
                                if (token != null) {
                                    Object receiver = s0.e_2.b.get(activity);
                                    if (receiver != null) {
                                        Application application = activity.getApplication();
                                        s0.e_2.a_2 callbacks = new s0.e_2.a_2(activity);
                                        // The callbacks are registered before recreation and
                                        // removed by a posted s0.c_2 on both the success and
                                        // failure paths.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = s0.e_2.g;
                                        handler.post(new s0.b_2(callbacks, token));
                                        try {
                                            if (isApi26Or27) {
                                                s0.e_2.f.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable invokeError) {
                                            s0.e_2.g.post(new s0.c_2(application, callbacks));
                                            throw invokeError;
                                        }
                                        handler.post(new s0.c_2(application, callbacks));
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable error) {
                                // Any failure here, including the rethrown invoke error, leaves
                                // recreated false and triggers the plain recreate.
                                recreated = false;
                            }
                        }
                    }
                    // Fall back to a plain recreate when the reflective path was unavailable or failed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 6:
                b2.p_2 holder = (b2.p_2) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.getClass();
                // This case always throws.
                throw null;
            case 7:
                b2.r_2 owner = (b2.r_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getClass();
                throw null;
            case 8:
                AudioookActivity audioActivity = (AudioookActivity) this.target;
                int ignoredIndex = AudioookActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(audioActivity, "this$0");
                audioActivity.getBinding().playButton.setImageResource(R.drawable.play_icon);
                return;
            case 9:
                ChatActivity chatActivity = (ChatActivity) this.target;
                int ignoredChatIndex = ChatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent(chatActivity, "showAnimationFromChatActivity");
                k2.l_2.a(chatActivity.getChatBinding().mainRoot, null);
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Only the first run records x and logs the metric. Later runs do nothing.
                if (appStartTrace.x == null) {
                    appStartTrace.k.getClass();
                    appStartTrace.x = new y8.j_2();
                    z8.m_2.a_2 traceBuilder = appStartTrace.m;
                    z8.m_2.a_2 metricBuilder = z8.m_2.Z();
                    metricBuilder.y("_experiment_preDrawFoQ");
                    metricBuilder.w(appStartTrace.b().i);
                    y8.j_2 startTime = appStartTrace.b();
                    y8.j_2 preDrawTime = appStartTrace.x;
                    startTime.getClass();
                    // The metric value is the pre-draw j minus the start j. For example, 1500 -
                    // 1000 = 500.
                    metricBuilder.x(preDrawTime.j - startTime.j);
                    traceBuilder.u(metricBuilder.o());
                    appStartTrace.e(appStartTrace.m);
                }
                return;
        }
    }
}
