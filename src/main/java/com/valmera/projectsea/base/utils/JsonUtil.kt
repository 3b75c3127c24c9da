/*
 * Looks up a nested object or a string by key, returning null instead of throwing when the key is
 * absent or the lookup fails.
 */
package com.valmera.projectsea.base.utils

import org.json.JSONObject

object JsonUtil {
    fun getJSONObject(jsonObject: JSONObject, key: String): JSONObject? {
        return try {
            jsonObject.getJSONObject(key)
        } catch (e: Exception) {
            null
        }
    }

    fun getString(obj: JSONObject, name: String): String? {
        return try {
            obj.getString(name)
        } catch (e: Exception) {
            null
        }
    }
}
