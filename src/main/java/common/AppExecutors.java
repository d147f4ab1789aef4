package common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background executor for file downloads and the main-thread handler their results are posted on. */
public final class AppExecutors {
    public static final ExecutorService io = Executors.newSingleThreadExecutor();
    public static final Handler mainThread = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    /** Result of a download, delivered on the main thread. */
    public interface DownloadListener {
        void onFailure();

        void onCompleted(File file);
    }
}
