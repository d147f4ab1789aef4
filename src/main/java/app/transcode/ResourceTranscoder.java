/*
 * Converts a resource of one type into a resource of another.
 */
package app.transcode;

import app.engine.Resource;
import app.galritra.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
