/*
 * Records transcoder entries and answers which target classes a decoded class can be turned into
 * for a requested resource type.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * If the decoded class already fits the requested class, only the requested class is returned.
     * Otherwise each entry whose source accepts the decoded class and whose target fits is added
     * once, in registration order, and no match gives an empty list. Example: a Bitmap requested
     * as Drawable matches a Bitmap-to-BitmapDrawable entry.
     */
    public final synchronized ArrayList getTranscodeClasses(Class decodedOrDynamicValueClass, Class resourceClass) {
        var arrayList = new ArrayList();

        if (resourceClass.isAssignableFrom(decodedOrDynamicValueClass)) {
            arrayList.add(resourceClass);
            return arrayList;
        }

        for (var entry : (ArrayList<Entry>) this.entries) {
            if (entry.dataClass.isAssignableFrom(decodedOrDynamicValueClass) && resourceClass.isAssignableFrom(entry.transcodeClass)) {
                if (!arrayList.contains(entry.transcodeClass)) {
                    arrayList.add(entry.transcodeClass);
                }
            }
        }

        return arrayList;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }
    }
}
