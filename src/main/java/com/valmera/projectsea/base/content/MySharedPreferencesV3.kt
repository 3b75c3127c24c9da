/*
 * Keeps a second, unencrypted SharedPreferences file named by the app_name string resource. It
 * holds one process-wide instance that with() sets up the same way as MySharedPreferences,
 * including throwing when called without a context before setup. Its only named property stores a
 * list of strings as JSON.
 */
package com.valmera.projectsea.base.content

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.R

class MySharedPreferencesV3(context: Context) {

    /**
     * The file name comes from a resource, so changing the app_name value opens a different, empty
     * file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        context.resources.getString(R.string.app_name), Context.MODE_PRIVATE
    )

    companion object {

        private var instance: MySharedPreferencesV3? = null

        fun getString(key: String, def: String): String {
            return with().sharedPreferences.getString(key, def) ?: ""
        }

        fun setString(key: String, value: String) {
            with().sharedPreferences.edit().putString(key, value).apply()
        }

        // The context matters only on the first call and is ignored after that.
        fun with(context: Context? = null): MySharedPreferencesV3 {
            return if (instance != null) {
                instance!!
            } else {
                if (context == null) {
                    throw Exception("Have not init shared pref")
                } else {
                    val mySharedPreferencesV3 = MySharedPreferencesV3(context)
                    instance = mySharedPreferencesV3
                    mySharedPreferencesV3
                }
            }
        }

        @Suppress("unused")
        var gallagherMyAccessKeys: List<String>
            get() {
                // Malformed JSON makes Gson throw, and that case returns an empty list.
                return try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<String>>() {}.type
                    return gson.fromJson(getString("access_keys", ""), listType)
                } catch (e: Exception) {
                    listOf()
                }
            }
            set(accessKeys) {
                // Example: the list ["a", "b"] is stored as the JSON text ["a","b"] under
                // "access_keys".
                val newString = Gson().toJson(accessKeys)
                setString("access_keys", newString)
            }
    }


}
