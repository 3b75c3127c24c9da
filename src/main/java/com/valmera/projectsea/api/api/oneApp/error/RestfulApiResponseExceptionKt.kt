/*
 * Reads the error body of a Retrofit HTTP error as JSON into MiddleAPIError. Any failure in
 * reading or parsing is logged, and the function returns null instead of throwing. JvmName fixes
 * the class name seen from Java.
 */
@file:JvmName("RestfulApiResponseExceptionKt")

package com.valmera.projectsea.api.api.oneApp.error

import com.google.gson.Gson
import com.valmera.projectsea.base.error.MiddleAPIError
import retrofit2.HttpException
import timber.log.Timber

fun HttpException.getMiddleAPIError(): MiddleAPIError? {
    val adapter = Gson().getAdapter(MiddleAPIError::class.java)
    return try {
        adapter.fromJson(this.response()?.errorBody()?.string())
    } catch (t: Throwable) {
        Timber.e(t)
        null
    }
}
