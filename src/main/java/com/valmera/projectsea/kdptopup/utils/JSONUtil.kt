/*
 * Recursively converts a JSONObject to a map, turning nested objects into maps, arrays into lists
 * and JSONObject.NULL into null.
 */
package com.valmera.projectsea.kdptopup.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // Array elements are keyed by index so they pass through the same recursion.
            val map = (0 until value.length()).associate { index ->
                index.toString() to value.get(index)
            }
            JSONObject(map).toMap().values.toList()
        }
        is JSONObject -> value.toMap()
        JSONObject.NULL -> null
        else -> value
    }
}
