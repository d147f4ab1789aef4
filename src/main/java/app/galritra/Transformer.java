/*
 * Turns a resource into another for a target width and height.
 */
package app.galritra;

import resource.Resource;

public interface Transformer<T> extends OptionsKeyed {
  Resource transform(com.bumptech.glide.h_2 context,
                     Resource resource,
                     int outWidth, int outHeight);
}
