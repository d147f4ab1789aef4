/*
 * Runnable that performs one of several unrelated tasks on a single target object, picked by an
 * integer kind fixed at construction. run() casts the target to the type that kind expects and
 * acts on it. The tasks include running a one-shot callback, releasing a surface, loading emoji
 * font metadata for a callback, recomputing database-backed live data, dismissing a dialog,
 * scrolling a chat, resetting a tracker's flags and setting up a monitoring manager. Any kind
 * above 15 runs that manager setup.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Surface;
import android.widget.ScrollView;
import android.widget.Toast;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import p.d1_2$a;
import app.camera.r1_2;
import app.camera.t1_2;

public final class k_2 implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    /**
     * Object the chosen task acts on; its runtime type must match the kind, since each case casts
     * it and a mismatch throws ClassCastException when run() is called.
     */
    public final Object target;

    public k_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.d_2 holder = (ComponentActivity.d_2) this.target;
                bb.j_2.e(holder, "this$0");
                // Runs the stored runnable at most once: the field is cleared after the call, so a
                // repeated run finds null and does nothing.
                Runnable runnable = holder.j;
                if (runnable != null) {
                    runnable.run();
                    holder.j = null;
                }
                return;
            case 1:
                r_2.e((r_2) this.target);
                return;
            case 2:
                p.n_2 controller = (p.n_2) this.target;
                controller.c(controller.l.h);
                return;
            case 3:
                // Calls m on the object each entry's b() returns, passing the entry itself, in the
                // set's insertion order.
                Set entries = (LinkedHashSet) this.target;
                int ignoredLevel = d1_2$a.b;
                for (t1_2 entry : (Set<t1_2>) entries) {
                    entry.b().m(entry);
                }
                return;
            case 4:
                for (w.z_2 item : ((r1_2) this.target).e) {
                    item.b();
                }
                return;
            case 5:
                ((Surface) this.target).release();
                return;
            case 6:
                ((v6.a_2) this.target).cancel(true);
                return;
            case 7:
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.target;
                // Returns early, before any font is fetched, when no callback is registered under
                // the loader's lock.
                Object lock = loader.d;
                synchronized (lock) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    a1.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        Object waitLock = loader.d;
                        synchronized (waitLock) {
                        }
                    }
                    // A non-zero code is thrown and caught by the outer catch, which reports it
                    // through the callback; for example, code 1 yields "fetchFonts result is not
                    // OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadata;
                    try {
                        int traceInit = z0.k_2.a;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        fontHelper.getClass();
                        a1.m_2[] fonts = {fontInfo};
                        Typeface typeface = w0.h_2.a.b(context, fonts, 0);
                        MappedByteBuffer buffer = w0.p_2.e(loader.a, fontInfo.a);
                        // Building the metadata needs both the typeface and the memory-mapped font
                        // file; if either is null, the failure path runs.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } catch (Throwable createError) {
                            int createTraceInit = z0.k_2.a;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildTraceInit = z0.k_2.a;
                        Trace.endSection();
                        throw buildError;
                    }
                    // On success the sections close inner first; each catch above closes its own
                    // section before rethrowing, so begin and end calls stay paired on every path.
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded; delivery is skipped if so.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    loader.b();
                } catch (Throwable loadError) {
                    // Any throwable from fetching, building or delivering, including one thrown by
                    // callback.b, is passed to callback.a instead; b() then runs on this path as
                    // on success.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(loadError);
                        }
                    }
                    loader.b();
                }
                return;
            case 8:
                abort();
                throw null;
            case 9:
                resetState();
                return;
            case 10:
                b2.p_2 pending = (b2.p_2) this.target;
                bb.j_2.e(pending, "this$0");
                pending.getClass();
                throw null;
            case 11:
                b2.w_2 liveData = (b2.w_2) this.target;
                int ignoredVersion = b2.w_2.v;
                bb.j_2.e(liveData, "this$0");
                // compareAndSet makes the observer registration happen only on the first run for a
                // given live data object.
                if (liveData.s.compareAndSet(false, true)) {
                    b2.l_2 tracker = liveData.l.e;
                    b2.v_2 observer = liveData.p;
                    tracker.getClass();
                    bb.j_2.e(observer, "observer");
                    tracker.a(new b2.l_2.e_2(tracker, observer));
                }
                // r guards computation and q marks the data invalid. Example: q true, r false, so
                // this thread takes r, clears q, calls o once, posts the value with i and releases
                // r. If q was set again meanwhile, the loop repeats. If another thread holds r,
                // nothing is computed and the loop ends.
                boolean computed = false;
                do {
                    computed = false;
                    if (liveData.r.compareAndSet(false, true)) {
                        try {
                            Object value = null;
                            while (liveData.q.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call();
                                    computed = true;
                                } catch (Exception e) {
                                    // A failing query is wrapped and rethrown; the finally block
                                    // still releases r so a later run can compute.
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (computed) {
                                liveData.i(value);
                            }
                        } finally {
                            liveData.r.set(false);
                        }
                    }
                } while (computed && liveData.q.get());
                return;
            case 12:
                AudioookActivity audioActivity = (AudioookActivity) this.target;
                Dialog dialog = audioActivity.loaderDialog;
                if (dialog == null) {
                    bb.j_2.i("loaderDialog");
                    throw null;
                }
                dialog.dismiss();
                // Toast duration 0 is Toast.LENGTH_SHORT; the text is the save_at string, a space,
                // then the saved path.
                Toast.makeText(audioActivity, audioActivity.getString(R.string.save_at) + " " + audioActivity.savedFilePath, 0).show();
                return;
            case 13:
                ChatActivity chatActivity = (ChatActivity) this.target;
                int ignoredIndex = ChatActivity.DEFAULT_INDEX;
                bb.j_2.e(chatActivity, "this$0");
                ScrollView scroller = chatActivity.getChatBinding().chatScroller;
                ui.ScrollUtils.scrollToChild(chatActivity.currentChat, scroller, 0);
                return;
            case 14:
                j5.j_2 task = (j5.j_2) this.target;
                task.d.f(new j7.c_2(task, 9));
                return;
            case 15:
                i8.c_2 client = (i8.c_2) this.target;
                Object ignoredLock = i8.c_2.m;
                client.b(false);
                return;
            default:
                initializeManager();
                return;
        }
    }

    private final void abort() {
        a2.b_2.k(target);
        bb.j_2.e(null, "this$0");
        throw null;
    }

    /**
     * Takes the tracker's m lock, clears g, then under the state's own lock sets every flag in
     * state.b to false and sets d; keep this outer-then-inner lock order wherever both are held.
     */
    private final void resetState() {
        b2.l_2 tracker = (b2.l_2) this.target;
        synchronized (tracker.m) {
            tracker.g = false;
            b2.l_2.b_2 state = tracker.i;
            synchronized (state) {
                Arrays.fill(state.b, false);
                state.d = true;
                pa.h_2 unit = pa.h_2.a;
            }
        }
    }

    /**
     * Fills the manager in order: the app's context and package name, config, the x8.c_2 client,
     * the log-source transport, monitor registration and application info. Only then is k set and
     * the queue drained.
     */
    private final void initializeManager() {
        x8.d_2 manager = (x8.d_2) this.target;
        w6.e_2 app = manager.l;
        app.a();
        manager.w = (manager.r = app.a).getPackageName();
        manager.s = p8.a_2.e();
        Context context = manager.r;
        TimeUnit unit = TimeUnit.MINUTES;
        y8.g_2 rateLimit = new y8.g_2(100L, 1L, unit);
        manager.t = new x8.c_2(context, rateLimit);
        manager.u = o8.a_2.a();
        Object ignoredLock = x8.a_2.d;
        h8.b_2<a5.g_2> transportProvider = manager.o;
        p8.a_2 config = manager.s;
        config.getClass();
        p8.f_2 ignoredInstance = p8.f_2.a;
        p8.f_2 logSourceConfig;
        // Creates the shared p8.f_2 instance on first use; the class lock keeps two threads from
        // each creating one.
        synchronized (p8.f_2.class) {
            if (p8.f_2.a == null) {
                p8.f_2.a = new p8.f_2();
            }
            logSourceConfig = p8.f_2.a;
        }
        String logSource;
        // When n8.a_2.a is set, the name is FIREPERF. Otherwise the remote fpr_log_source value
        // (default -1) is looked up in p8.f_2.b: a known id with a non-null name is used and saved
        // under LogSourceName, and any other case falls back to config.d's stored name, or to
        // FIREPERF if none is stored.
        if (n8.a_2.a) {
            logSourceConfig.getClass();
            logSource = "FIREPERF";
        } else {
            logSourceConfig.getClass();
            long sourceId = config.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
            Map<Long, String> sourceNames = p8.f_2.b;
            y8.e_2<String> stored;
            if (sourceNames.containsKey(sourceId)) {
                logSource = sourceNames.get(sourceId);
                if (logSource != null) {
                    config.c.e("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    stored = config.d(logSourceConfig);
                    logSource = stored.b() ? stored.a() : "FIREPERF";
                }
            } else {
                stored = config.d(logSourceConfig);
                logSource = stored.b() ? stored.a() : "FIREPERF";
            }
        }
        manager.p = new x8.a_2(transportProvider, logSource);
        o8.a_2 monitor = manager.u;
        x8.d_2 instance = x8.d_2.A;
        // Only a weak reference is added, so monitor.n does not keep the singleton reachable.
        WeakReference reference = new WeakReference<>(instance);
        synchronized (monitor.n) {
            monitor.n.add(reference);
        }
        z8.c_2.a_2 infoBuilder = z8.c_2.R();
        manager.v = infoBuilder;
        w6.e_2 currentApp = manager.l;
        currentApp.a();
        String appId = currentApp.c.b;
        infoBuilder.r();
        z8.c_2.G(infoBuilder.j, appId);
        s9.r_2.a_2 detailsBuilder = z8.a_2.M();
        String packageName = manager.w;
        detailsBuilder.r();
        z8.a_2.G((z8.a_2) detailsBuilder.j, packageName);
        detailsBuilder.r();
        z8.a_2.H((z8.a_2) detailsBuilder.j);
        Context appContext = manager.r;
        String versionName;
        // A null versionName or an unknown package both become an empty string rather than failing
        // setup.
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        detailsBuilder.r();
        z8.a_2.I((z8.a_2) detailsBuilder.j, versionName);
        infoBuilder.r();
        z8.c_2.K(infoBuilder.j, (z8.a_2) detailsBuilder.o());
        manager.k.set(true);
        // Hand over everything queued before initialization finished.
        while (!manager.j.isEmpty()) {
            x8.b_2 queued = manager.j.poll();
            // poll returns null if the queue empties between the isEmpty check and the poll; such
            // a result is skipped.
            if (queued != null) {
                manager.q.execute(new q_2(20, manager, queued));
            }
        }
    }
}
