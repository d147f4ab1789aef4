/*
 * Glide model loader that serves thumbnails for media-store video URIs through ThumbFetcher with a
 * video thumbnail query. It handles only URIs that pass ViewFinder.isMediaStoreUri and contain a
 * "video" path segment, the opposite split from ContentUriLoader. It returns load data only when
 * the target is small and the option read under VideoDecoder.d is -1. Factory builds each loader
 * from the context it holds.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import app.galritra.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import util.ViewFinder;

public final class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Holds the application context derived from the argument, so the loader does not keep the
        // passed context itself.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    @Override
    public final boolean handles(Uri uri) {
        Uri uri2 = uri;
        return ViewFinder.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        Uri uri2 = uri;
        boolean isThumbnailSize = false;
        // Uses the same size rule as ContentUriLoader: both dimensions known and at most 512 wide
        // by 384 high, so 512 by 384 qualifies but 513 by 100 does not.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            if (width <= 512 && height <= 384) {
                isThumbnailSize = true;
            }
        }
        if (isThumbnailSize) {
            // A missing value counts as no match, so the request falls through to the null return.
            Long frame = options.get(VideoDecoder.d);
            // Only served when the requested frame option is -1
            if (frame != null && frame.longValue() == -1) {
                Context context = this.appContext;
                return new ModelLoader.LoadData<>(new ObjectKey(uri2), ThumbFetcher.build(context, uri2, new ThumbFetcher.VideoThumbnailQuery(context.getContentResolver())));
            }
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
            return new VideoUriLoader(context);
        }
    }
}
