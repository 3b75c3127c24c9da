/*
 * Turns an HTTP error response body into an ErrorBody by parsing it as lenient JSON with one
 * lazily built Gson, and falls back to the raw text when parsing fails.
 */
package com.bramerel.map.mapxusmap

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bramerel.map.mapxusmap.services.model.ErrorBody
import kotlin.Lazy
import okhttp3.ResponseBody

internal object ErrorBodyParser {
    private val gsonLazy: Lazy<Gson> = lazy { GsonBuilder().setLenient().create() }
    private val gson: Gson
        get() = gsonLazy.value

    fun parseErrorBody(errorBody: ResponseBody?): ErrorBody {
        if (errorBody == null) {
            return ErrorBody(-1, "Unknown error")
        }

        // use closes the body after its single read; if parsing throws or yields null, the raw
        // text becomes the message.
        return errorBody.use {
            val errorBodyString = it.string()
            try {
                gson.fromJson(errorBodyString, ErrorBody::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
                ?: ErrorBody(message = errorBodyString)
        }
    }
}
