/*
 * Declares a string DataStore preferences key stored under the name KEY_DPARK_USER.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val DparkUserKey = stringPreferencesKey("KEY_DPARK_USER")
