/*
 * Declares a string DataStore preferences key stored under the name APP_ONE_LOGIN_USER_KEY.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val AppOneLoginUserKey = stringPreferencesKey("APP_ONE_LOGIN_USER_KEY")
