/*
 * Glide model loader that serves every GlideUrl as an InputStream through HttpUrlFetcher, with a
 * timeout read from the request options. When a ModelCache is given, the URL passed to the fetcher
 * and used as the load key can be a previously cached GlideUrl rather than the incoming one.
 * Factory creates one ModelCache and passes it to each loader it builds, so all loaders from one
 * factory share that cache.
 */
package app.media;

import app.galritra.Option;
import app.galritra.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class CachedHttpLoader implements ModelLoader<GlideUrl, InputStream> {

    public static final Option<Integer> TIMEOUT = Option.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache<GlideUrl, GlideUrl> cache;

    public CachedHttpLoader(ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = model;
        ModelCache<GlideUrl, GlideUrl> modelCache = this.cache;
        // Without a cache, the incoming URL is used unchanged.
        if (modelCache != null) {
            // Reuse an equal URL already in the cache, otherwise remember this one
            ModelCache.ModelKey<GlideUrl> key = ModelCache.ModelKey.a(url);
            GlideUrl cached = modelCache.a.a(key);
            ArrayDeque<ModelCache.ModelKey<?>> arrayDeque = ModelCache.ModelKey.d;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            if (cached == null) {
                ModelCache<GlideUrl, GlideUrl> modelCache2 = this.cache;
                ModelCache.ModelKey<GlideUrl> newKey = ModelCache.ModelKey.a(url);
                modelCache2.a.d(newKey, url);
            } else {
                url = cached;
            }
        }
        // The timeout from the options goes to HttpUrlFetcher together with the chosen URL, and
        // that URL also serves as the load's source key.
        int intValue = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, intValue));
    }

    @Override
    public final boolean handles(GlideUrl model) {
        // Accepts every GlideUrl without inspecting it.
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CachedHttpLoader(this.cache);
        }
    }
}
