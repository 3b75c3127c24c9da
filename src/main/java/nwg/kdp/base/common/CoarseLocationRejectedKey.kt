/*
 * Declares a boolean DataStore preferences key stored under
 * KEY_COARSE_LOCATION_PERMISSION_REJECTED.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.booleanPreferencesKey

val CoarseLocationRejectedKey = booleanPreferencesKey("KEY_COARSE_LOCATION_PERMISSION_REJECTED")
