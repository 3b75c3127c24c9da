/*
 * Declares a string DataStore preferences key stored under the name KEY_CIAM_USER.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val CiamUserKey = stringPreferencesKey("KEY_CIAM_USER")
