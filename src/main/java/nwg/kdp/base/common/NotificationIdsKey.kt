/*
 * Supplies the DataStore string key NOTIFICATION_IDS_KEY as a function object that callers invoke
 * to get it.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object NotificationIdsKey : () -> Preferences.Key<String> {
    override fun invoke(): Preferences.Key<String> = stringPreferencesKey("NOTIFICATION_IDS_KEY")
}
