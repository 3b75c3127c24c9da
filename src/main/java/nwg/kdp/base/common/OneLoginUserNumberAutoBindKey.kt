/*
 * Supplies the DataStore string key KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND as a function object that
 * callers invoke to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object OneLoginUserNumberAutoBindKey : () -> Preferences.Key<String> {
    override fun invoke(): Preferences.Key<String> = stringPreferencesKey("KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND")
}
