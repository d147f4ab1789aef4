/*
 * Either converts a drawable resource according to its kind or builds a DatabaseHelper from three
 * providers, depending on which method is called. The same three constructor arguments fill both
 * roles, so an instance made for one role fails with a cast error in the other.
 */
package app.transcode;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.bitmap.BitmapResource;
import app.engine.Resource;
import app.gif.GifDrawable;
import app.galritra.Options;
import app.inject.Factory;
import app.pool.BitmapPool;
import app.provider.Provider;
import app.storage.DatabaseHelper;

// The same three slots serve both the transcoder role and the factory role.
public final class DrawableTranscoder implements ResourceTranscoder, Factory {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are used by position: as a bitmap pool and two transcoders in transcode, and as
     * three providers in get.
     */
    public DrawableTranscoder(Object context, Object diskCacheStrategy, Object cacheKeySignature) {
        this.first = context;
        this.second = diskCacheStrategy;
        this.third = cacheKeySignature;
    }

    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        var drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable's bitmap is rewrapped with the first slot as pool before the
            // second transcoder runs; gif drawables go unchanged to the third; any other drawable
            // yields null.
            return ((ResourceTranscoder) second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first), options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) third).transcode(toTranscode, options);
        }
        return null;
    }

    @Override
    public final Object get() {
        var context = (Context) ((Provider) first).get();
        var inflater = (String) ((Provider) second).get();
        var paint = (Integer) ((Provider) third).get();
        // The Integer provider's value is passed before the String provider's.
        return new DatabaseHelper(context, paint, inflater);
    }
}
