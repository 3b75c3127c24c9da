/*
 * Declares a string DataStore preferences key stored under the name KEY_K11_USER.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val K11UserKey = stringPreferencesKey("KEY_K11_USER")
