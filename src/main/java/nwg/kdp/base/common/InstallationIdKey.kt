/*
 * Declares a string DataStore preferences key stored under the name KEY_INSTALLATION_ID.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val InstallationIdKey = stringPreferencesKey("KEY_INSTALLATION_ID")
