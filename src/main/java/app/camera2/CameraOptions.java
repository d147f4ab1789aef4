package app.camera2;

import app.capture.ConfigBuilder;

import app.config.Config;
import app.config.MutableConfig;
import app.config.MutableOptionsBundle;
import app.config.OptionsBundle;
import app.config.ReadableConfig;

/** Capture request options backed by a read-only {@link Config}. */
public class CameraOptions implements ReadableConfig {

    /**
     * Options are only read here. Changes are made through Builder.
     */
    public final Config config;

    public CameraOptions(Config config) {
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return config;
    }

    /** Builder for a {@link CameraOptions}. */
    public static final class Builder implements ConfigBuilder<CameraOptions> {
        public final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        /**
         * Each option of the given config is copied, with its value, into the new builder's
         * mutable config.
         */
        public static Builder fromConfig(Config config) {
            Builder builder = new Builder();
            config.forEachOption(option -> builder.mutableConfig.insertOption(option, config.retrieveOption(option)));
            return builder;
        }

        @Override
        public final MutableConfig getMutableConfig() {
            throw null;
        }

        /** Builds a {@link CameraOptions} object. */
        public final CameraOptions build() {
            return new CameraOptions(OptionsBundle.from(mutableConfig));
        }
    }
}
