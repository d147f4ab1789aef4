/*
 * Copies the bytes at a URL into a file on whatever thread runs it, then posts a CallbackRunnable
 * to AppExecutors.mainThread. On any exception that post carries 0 and no file; on success it
 * carries kind and the file.
 */
package downloads;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import common.AppExecutors;
import common.CallbackRunnable;

/** Copies the content at url into the file at path, then posts the result to the listener on the main thread. */
public final class DownloadTask implements Runnable {
    public final URL url;
    public final String path;
    public final AppExecutors.DownloadListener listener;
    public final int kind;

    public DownloadTask(URL url, String path, AppExecutors.DownloadListener listener, int kind) {
        this.url = url;
        this.path = path;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = new File(path);
        // Both streams close before the success post, so the file is fully written and flushed
        // when the listener gets it.
        try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Writes only the bytes just read, since the last chunk of a stream is usually
                // shorter than the 8192-byte buffer.
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.d("withoutFileChecker", "download failed: " + e);
            AppExecutors.mainThread.post(new CallbackRunnable(listener, 0));
            return;
        }
        AppExecutors.mainThread.post(new CallbackRunnable(listener, kind, file));
    }
}
