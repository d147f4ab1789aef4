/*
 * On a settings update, this listener rebuilds the host's session for a stored id from a fixed
 * output config and size, applies it, and then refreshes the host.
 */
package app.capture;

import android.util.Size;

import pipeline.OutputConfig;
import pipeline.SessionSettings;

public final class SessionUpdater implements SessionSettings.Listener {
    public final SessionHost host;
    public final String id;
    public final OutputConfig config;
    public final Size size;

    public SessionUpdater(SessionHost sessionHost, String id, OutputConfig outputConfig, Size size) {
        this.host = sessionHost;
        this.id = id;
        this.config = outputConfig;
        this.size = size;
    }

    @Override
    public final void updateSession() {
        SessionHost sessionHost = this.host;
        String id = this.id;
        OutputConfig outputConfig = this.config;
        Size size = this.size;
        // If the host reports the id inactive, nothing is built, applied or refreshed; the session
        // is applied before the refresh.
        if (sessionHost.isActive(id)) {
            sessionHost.applySession(sessionHost.createSessionBuilder(id, outputConfig, size).build());
            sessionHost.refresh();
        }
    }
}
