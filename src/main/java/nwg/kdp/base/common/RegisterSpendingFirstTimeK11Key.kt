/*
 * Supplies the DataStore boolean key KEY_REGISTER_SPENDING_FIRST_TIME_K11 as a function object
 * that callers invoke to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object RegisterSpendingFirstTimeK11Key : () -> Preferences.Key<Boolean> {
    override fun invoke(): Preferences.Key<Boolean> = booleanPreferencesKey("KEY_REGISTER_SPENDING_FIRST_TIME_K11")
}
