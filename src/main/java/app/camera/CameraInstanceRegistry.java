/*
 * Builds one CamcorderProfileSource for each requested camera id and stores it in a map keyed by
 * that id. Every source shares the same profile provider, which passes lookups straight to the
 * platform CamcorderProfile. Every source also shares one camera manager wrapper: either the one
 * passed in, or a new one created on the async handler singleton.
 */
package app.camera;

import android.content.Context;
import android.media.CamcorderProfile;

import app.capture.CameraSetupException;
import app.impl.ProfileRegistry;
import app.session.CameraManagerWrapper;
import app.threads.AsyncHandler;

import java.util.HashMap;
import java.util.Set;

public final class CameraInstanceRegistry implements ProfileRegistry {

    public final HashMap cameraMap;
    public final ProfileProvider profileProvider;

    public CameraInstanceRegistry(final Context context, final Object obj, final Set<String> cameraIdsSet)
            throws CameraSetupException {
        // The anonymous provider adds no logic of its own. getProfile and hasProfile pass the
        // camera id and quality unchanged to CamcorderProfile.get and CamcorderProfile.hasProfile.
        ProfileProvider provider;
        provider = new ProfileProvider() {
            @Override
            public final CamcorderProfile getProfile(final int cameraId, final int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public final boolean hasProfile(final int cameraId, final int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        };
        this.cameraMap = new HashMap();
        this.profileProvider = provider;
        // The wrapper is reused only when obj already is a CameraManagerWrapper. Any other value,
        // including null, makes a new wrapper from the context.
        CameraManagerWrapper deviceCameraManger = (obj instanceof CameraManagerWrapper) ? (CameraManagerWrapper) obj : CameraManagerWrapper.from(context, AsyncHandler.getInstance());
        // Fails here with NullPointerException when context is null, before any source is built.
        context.getClass();
        for (final String str : cameraIdsSet) {
            final ProfileProvider currentProvider = this.profileProvider;

            final HashMap hashMap = this.cameraMap;
            // The ids come from a Set, so each key is put once. The raw map holds each source
            // typed as Object.
            Object localValue = new CamcorderProfileSource(context, str, deviceCameraManger, currentProvider);
            hashMap.put(str, localValue);
        }
    }


}
