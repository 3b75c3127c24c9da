/*
 * Wraps kotlinx.serialization JSON handling in helpers that return null instead of throwing.
 * Decoding uses a lazily built Json that ignores unknown keys unless a parser is passed in.
 * Encoding and toJsonObject use the default Json. The getJson helpers each read one typed field
 * from an already parsed JsonObject.
 */
package nwd.kdp.shared.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

val customJson: Json by lazy {
    Json {
        ignoreUnknownKeys = true
    }
}

inline fun <reified T> String.fromJson(jsonParser: Json? = null): T? {
    return try {
        val jsonToUse = jsonParser ?: customJson
        // Asking for a nullable serializer lets a JSON null literal decode to null instead of
        // failing.
        val serializer = jsonToUse.serializersModule.serializer<T?>()
        jsonToUse.decodeFromString(serializer, this)
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getJsonBoolean(key: String): Boolean? {
    return try {
        // A missing key gives null. A key holding an object or array makes jsonPrimitive throw,
        // and the catch turns that into null.
        this[key]?.jsonPrimitive?.booleanOrNull
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getJsonDouble(key: String): Double? {
    return try {
        this[key]?.jsonPrimitive?.doubleOrNull
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getJsonLong(key: String): Long? {
    return try {
        this[key]?.jsonPrimitive?.longOrNull
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getJsonObject(key: String): JsonObject? {
    return try {
        // A present key whose value is not an object throws here and becomes null.
        this[key]?.jsonObject
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getJsonString(key: String): String? {
    return try {
        this[key]?.jsonPrimitive?.contentOrNull
    } catch (e: Exception) {
        null
    }
}

inline fun <reified T> T.toJson(): String {
    val serializer = Json.serializersModule.serializer<T>()
    return Json.encodeToString(serializer, this)
}

fun String.toJsonObject(): JsonObject? {
    return try {
        Json.parseToJsonElement(this).jsonObject
    } catch (e: Exception) {
        null
    }
}
