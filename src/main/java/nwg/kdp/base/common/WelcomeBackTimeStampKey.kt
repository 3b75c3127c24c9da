/*
 * Supplies the DataStore long key KEY_WELCOME_BACK_TIME_STAMP as a function object that callers
 * invoke to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

object WelcomeBackTimeStampKey : () -> Preferences.Key<Long> {
    override fun invoke(): Preferences.Key<Long> = longPreferencesKey("KEY_WELCOME_BACK_TIME_STAMP")
}
