/*
 * Encodes a decoded bitmap resource as JPEG bytes at quality 100 and wraps the bytes in a byte
 * resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.bytes.BytesResource;
import app.engine.Resource;
import app.galritra.Options;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        var byteArrayOutputStream = new ByteArrayOutputStream();

        var bitmap = toTranscode.get();
        bitmap.compress(format, quality, byteArrayOutputStream);

        // The input resource is recycled after compressing, so the caller must not use it
        // afterwards.
        toTranscode.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
