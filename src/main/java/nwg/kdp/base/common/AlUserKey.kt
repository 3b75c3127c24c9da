/*
 * Declares a string DataStore preferences key stored under the name KEY_AL_USER.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val AlUserKey = stringPreferencesKey("KEY_AL_USER")
