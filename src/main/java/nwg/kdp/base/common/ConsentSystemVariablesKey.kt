/*
 * Declares a string DataStore preferences key stored under the name ConsentSystemVariablesJson.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.stringPreferencesKey

val ConsentSystemVariablesKey = stringPreferencesKey("ConsentSystemVariablesJson")
