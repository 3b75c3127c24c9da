/*
 * A BaseSettings whose no-argument constructor always selects the SettingsKeys.DEFAULT key.
 */
package unnamed;

public class DefaultSettings extends BaseSettings {

    public DefaultSettings() {
        super(SettingsKeys.DEFAULT);
    }
}
