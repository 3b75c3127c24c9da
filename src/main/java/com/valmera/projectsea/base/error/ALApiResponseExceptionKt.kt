/*
 * Parses a Retrofit HTTP error body as JSON into an ALError. A read or parse failure is logged and
 * returns null.
 */
@file:JvmName("ALApiResponseExceptionKt")

package com.valmera.projectsea.base.error

import com.google.gson.Gson
import retrofit2.HttpException
import timber.log.Timber

fun HttpException.getALError(): ALError? {
    val adapter = Gson().getAdapter(ALError::class.java)

    return runCatching {
        adapter.fromJson(this.response()?.errorBody()?.string())
    }.getOrElse {
        Timber.e(it)
        null
    }
}
