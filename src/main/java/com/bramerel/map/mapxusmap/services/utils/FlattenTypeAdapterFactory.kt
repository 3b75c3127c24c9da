/*
 * Lets Gson read a class whose LocalizedKey fields come from nested per-language objects. For such
 * a type it reads the reply as a tree and lifts each annotated value to the field's own JSON name.
 * It then hands the flattened tree to the adapter Gson would otherwise use. Writing goes straight
 * to that adapter, so output is flat and keyed by field names.
 */
package com.bramerel.map.mapxusmap.services.utils

import com.bramerel.map.mapxusmap.LocalizedKey
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * Reads fields marked with [LocalizedKey] out of the reply's per-language objects: for
 * "name::en" the value of name.en is read into the field. Other fields read as usual.
 */
class FlattenTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val keyed = localizedFields(type.rawType)
        // Returning null makes Gson try the next factory for types with no LocalizedKey field.
        if (keyed.isEmpty()) return null
        // The delegate skips this factory, so reading the flattened tree does not come back here.
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val element = elementAdapter.read(reader)
                if (element != null && element.isJsonObject) {
                    val obj = element.asJsonObject
                    // The per-language objects are taken first, as a field may share the object's name.
                    val groups = keyed.values.map { it.substringBefore("::") }.distinct()
                        .associateWith { obj.get(it) }
                    // Each group is dropped even when it holds none of the wanted languages; a
                    // JSON null or non-object group then yields nothing.
                    groups.keys.forEach { obj.remove(it) }
                    for ((field, key) in keyed) {
                        val group = groups[key.substringBefore("::")]
                        if (group != null && group.isJsonObject) {
                            val value = (group as JsonObject).get(key.substringAfter("::"))
                            if (value != null && !value.isJsonNull) obj.add(jsonName(field), value)
                        }
                    }
                }
                return delegate.fromJsonTree(element)
            }
        }
    }

    private fun localizedFields(raw: Class<*>): Map<Field, String> {
        val result = LinkedHashMap<Field, String>()
        var c: Class<*>? = raw
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                f.getAnnotation(LocalizedKey::class.java)?.let { result[f] = it.value }
            }
            c = c.superclass
        }
        return result
    }

    /**
     * The copied value goes under the name the delegate reads: SerializedName's value if present,
     * else the field name; alternate names are not used.
     */
    private fun jsonName(field: Field): String =
        field.getAnnotation(SerializedName::class.java)?.value ?: field.name
}
