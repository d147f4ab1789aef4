/*
 * Serves media reads at absolute positions from a seekable stream. It tracks the stream's current
 * position so that sequential reads skip the seek. After a failed read it sets that position to
 * -1, which forces a seek on the next call.
 */
package app.media2;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    public final MediaReader.SeekableInputStream stream;
    public long position;

    public StreamDataSource(MediaReader.SeekableInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        } else if (position < 0) {
            return -1;
        } else {
            try {
                if (this.position != position) {
                    // A seek past the end of a known position means there is nothing left to read.
                    if (this.position >= 0 && position >= this.position + this.stream.available()) {
                        return -1;
                    }

                    this.stream.seek(position);
                    this.position = position;
                }

                // Reads are capped at what the stream reports as available.
                if (size > this.stream.available()) size = this.stream.available();

                int bytesRead = this.stream.read(buffer, offset, size);

                if (bytesRead >= 0) {
                    this.position += bytesRead;
                    return bytesRead;
                }
            } catch (IOException ignored) {
            }

            // End of stream, a negative read or an IOException marks the position unknown; the
            // next call then skips the end check and seeks. Example: after a failure, a read at 0
            // seeks to 0.
            this.position = -1;
            return -1;
        }
    }

    /**
     * The stream is left open here.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource that the size is unknown.
        return -1;
    }
}
