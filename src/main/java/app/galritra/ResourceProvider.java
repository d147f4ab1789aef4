/*
 * Builds a ResourceResult from the given Options.
 */
package app.galritra;

import resource.Resource;

public interface ResourceProvider<T> extends ResourceSource<Resource<T>> {

  ResourceResult create(Options options);

}
