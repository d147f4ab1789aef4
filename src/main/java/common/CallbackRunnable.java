package common;

import java.io.File;

/** Delivers a download result to its listener: kind 0 reports the failure, any other kind the completed file. */
public final class CallbackRunnable implements Runnable {
    public final AppExecutors.DownloadListener listener;
    public final int kind;
    public final File file;

    public CallbackRunnable(AppExecutors.DownloadListener listener, int kind) {
        this(listener, kind, null);
    }

    public CallbackRunnable(AppExecutors.DownloadListener listener, int kind, File file) {
        this.listener = listener;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onFailure();
        } else {
            listener.onCompleted(file);
        }
    }
}
