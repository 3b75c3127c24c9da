/*
 * Extension helpers read a typed value from a JSONObject and return the caller's default when the
 * key is absent or holds JSON null.
 */
package com.valmera.projectsea.common.util

import org.json.JSONObject

inline fun <reified T> JSONObject.getSafeValue(key: String, defaultValue: T): T {
    return if (isNull(key)) {
        defaultValue
    } else {
        // The reified type picks the typed opt call; for example getSafeValue("n", 0) on {"n": 3}
        // goes through optInt and returns 3. Other types throw.
        val result: Any = when (T::class) {
            String::class -> optString(key, defaultValue as String)
            Int::class -> optInt(key, defaultValue as Int)
            Double::class -> optDouble(key, defaultValue as Double)
            Boolean::class -> optBoolean(key, defaultValue as Boolean)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        result as T
    }
}

fun JSONObject.optStringSafe(key: String, defaultValue: String = ""): String = try {
    if (isNull(key)) {
        defaultValue
    } else {
        val result: Any = when (String::class) {
            String::class -> optString(key, defaultValue)
            Int::class -> optInt(key, defaultValue as Int)
            Double::class -> optDouble(key, defaultValue as Double)
            Boolean::class -> optBoolean(key, defaultValue as Boolean)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        result as String
    }
} catch (e: Exception) {
    ""
}
