/*
 * Supplies the DataStore string key KEY_KDP_USER as a function object that callers invoke to get
 * it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object KdpUserKey : () -> Preferences.Key<String> {
    override fun invoke(): Preferences.Key<String> = stringPreferencesKey("KEY_KDP_USER")
}
