/*
 * Supplies the DataStore long key KEY_LOGIN_TIME as a function object that callers invoke to get
 * it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

object LoginTimeKey : () -> Preferences.Key<Long> {
    override fun invoke(): Preferences.Key<Long> = longPreferencesKey("KEY_LOGIN_TIME")
}
