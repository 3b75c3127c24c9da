/*
 * Supplies the DataStore string key SSOSettings as a function object that callers invoke to get
 * it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object SsoSettingsKey : () -> Preferences.Key<String> {
    override fun invoke(): Preferences.Key<String> = stringPreferencesKey("SSOSettings")
}
