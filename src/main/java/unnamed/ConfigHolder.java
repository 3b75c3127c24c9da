package unnamed;

/**
 * Immutable pair of an enabled flag and an optional LabeledCount; the one-argument constructor
 * leaves the config null.
 */
public final class ConfigHolder {
    public final boolean enabled;
    public final LabeledCount config;

    public ConfigHolder(boolean enabled) {
        this(null, enabled);
    }

    public ConfigHolder(LabeledCount config, boolean enabled) {
        this.enabled = enabled;
        this.config = config;
    }

    public LabeledCount getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
