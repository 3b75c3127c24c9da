/*
 * Declares a string DataStore preferences key stored under the name APP_LANGUAGE_KEY.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val AppLanguageKey = stringPreferencesKey("APP_LANGUAGE_KEY")
