/*
 * Declares a string DataStore preferences key stored under the name APP_KDP_USER_KEY.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val AppKdpUserKey = stringPreferencesKey("APP_KDP_USER_KEY")
