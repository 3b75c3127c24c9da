/*
 * Declares a boolean DataStore preferences key stored under KEY_FINE_LOCATION_PERMISSION_REJECTED.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.booleanPreferencesKey

val FineLocationRejectedKey = booleanPreferencesKey("KEY_FINE_LOCATION_PERMISSION_REJECTED")
