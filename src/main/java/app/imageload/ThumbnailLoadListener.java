/*
 * Listens to a Glide request and writes a debug line with the url when the image loads or fails.
 * It keeps the target view and the url, but neither callback touches the view.
 */
package app.imageload;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Logs how loading a tool group's header icon ended; Glide itself puts the image into the view. */
public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final String url;

    public ThumbnailLoadListener(ImageView imageView, String url) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.d("loadthumbniail", "failed " + url);
        // Returning false leaves the failure to Glide's normal handling, such as showing an error
        // drawable if the request set one.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Log.d("loadthumbniail", "loaded " + url);
        // false lets Glide put the drawable into the target as usual.
        return false;
    }
}
