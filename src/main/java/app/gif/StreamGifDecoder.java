/*
 * Adapts a byte-buffer GIF decoder so it takes InputStream sources, in the shape of a Glide
 * resource decoder. b reports whether a stream can be handled by checking a boolean option and
 * sniffing the image type with the header parsers and byte array pool. a reads the whole stream
 * into memory and passes it, wrapped as a ByteBuffer, to the buffer decoder with the same size and
 * options.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import app.galritra.h_2;
import app.galritra.j_2;

import i3.v_2;

import j3.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.gif.a_2;
import app.gif.c_2;
import app.gif.g_2;

public final class StreamGifDecoder implements j_2<InputStream, c_2> {
    public final j_2<ByteBuffer, c_2> byteBufferDecoder;
    public final b_2 byteArrayPool;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(ArrayList<ImageHeaderParser> parsers2, a_2 byteBufferDecoder2, b_2 byteArrayPool2) {
        this.parsers = parsers2;
        this.byteBufferDecoder = byteBufferDecoder2;
        this.byteArrayPool = byteArrayPool2;
    }

    // Only GIF streams are handled, and only while animation is not disabled in the options.
    @Override
    public final boolean b(InputStream source, h_2 options) throws IOException {
        // The header check is skipped entirely when the option is true, because && short-circuits.
        return !options.c(g_2.b).booleanValue()
                && com.bumptech.glide.load.a_2.b(byteArrayPool, source, parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final v_2<c_2> a(InputStream source, int width, int height, h_2 options) throws IOException {
        // The whole stream is buffered because the delegate takes a ByteBuffer, so the full GIF is
        // held in memory during decoding.
        byte[] data = inputStreamToBytes(source);
        if (data == null) {
            // A read failure gives null rather than an exception, and that null is returned as the
            // decode result.
            return null;
        }
        return byteBufferDecoder.a(ByteBuffer.wrap(data), width, height, options);
    }

    private static byte[] inputStreamToBytes(InputStream is) {
        // The output buffer starts at 16384 bytes and grows as needed, and reads take up to 16384
        // bytes at a time. For example, a 40000-byte stream might arrive as 16384, 16384 and 7232
        // bytes, and then -1 ends the loop.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            while (true) {
                int nRead = is.read(data);
                if (nRead == -1) {
                    break;
                }
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            // Priority 5 is Log.WARN, so the warning is written only when that level is enabled
            // for the tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // Any data read before the error is discarded.
            return null;
        }
        return buffer.toByteArray();
    }
}
