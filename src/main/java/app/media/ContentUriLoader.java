/*
 * Glide model loader that serves thumbnails for media-store image URIs through ThumbFetcher with
 * an image thumbnail query. handles accepts URIs that pass ViewFinder.isMediaStoreUri and have no
 * "video" path segment, which is the opposite split from VideoUriLoader. buildLoadData returns
 * load data only for small target sizes. Factory builds each loader from the context it holds.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import app.galritra.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import util.ViewFinder;

public final class ContentUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public ContentUriLoader(Context context) {
        // Keeps the application context obtained from the given context, not the given context
        // itself.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    @Override
    public final boolean handles(Uri uri) {
        Uri uri2 = uri;
        return ViewFinder.isMediaStoreUri(uri2) && !uri2.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        Uri uri2 = uri;
        boolean isThumbnailSize = false;
        // Both sizes must be known, since Integer.MIN_VALUE is Glide's original-size marker, and
        // must fit within 512 by 384. A 400 by 300 request gets a thumbnail, while a 600 by 300 or
        // original-size request gets null and no load data.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            if (width <= 512 && height <= 384) {
                isThumbnailSize = true;
            }
        }
        if (isThumbnailSize) {
            Context context = this.appContext;
            return new ModelLoader.LoadData<>(new ObjectKey(uri2), ThumbFetcher.build(context, uri2, new ThumbFetcher.ImageThumbnailQuery(context.getContentResolver())));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            Context context = this.context;
            return new ContentUriLoader(context);
        }
    }
}
