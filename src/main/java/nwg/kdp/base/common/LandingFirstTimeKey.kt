/*
 * Supplies the DataStore boolean key KEY_LANDING_FIRST_TIME as a function object that callers
 * invoke to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object LandingFirstTimeKey : () -> Preferences.Key<Boolean> {
    override fun invoke(): Preferences.Key<Boolean> = booleanPreferencesKey("KEY_LANDING_FIRST_TIME")
}
