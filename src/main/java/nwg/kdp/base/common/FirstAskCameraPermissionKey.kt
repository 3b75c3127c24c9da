/*
 * Declares a boolean DataStore preferences key stored under KEY_FIRST_ASK_FOR_CAMERA_PERMISSION.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.booleanPreferencesKey

val FirstAskCameraPermissionKey = booleanPreferencesKey("KEY_FIRST_ASK_FOR_CAMERA_PERMISSION")
