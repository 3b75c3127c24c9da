/*
 * Supplies the DataStore string key KEY_ONE_LOGIN_USER_EXTRA_INFO as a function object that
 * callers invoke to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object OneLoginUserExtraInfoKey : () -> Preferences.Key<String> {
    override fun invoke(): Preferences.Key<String> = stringPreferencesKey("KEY_ONE_LOGIN_USER_EXTRA_INFO")
}
