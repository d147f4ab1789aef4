package util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Small helpers: child view lookup for view bindings, one-item lists, and executors. */
public final class ViewFinder {
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
    private static final Executor CALLBACK = Executors.newSingleThreadExecutor();

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> List<T> asList(T item) {
        return Collections.singletonList(item);
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static Executor mainExecutor() {
        return MAIN;
    }

    /** One background thread, so callbacks run in order. */
    public static Executor callbackExecutor() {
        return CALLBACK;
    }

    /** Whether the uri is a content uri of the media store. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
