/*
 * Builds copies of the chain's current request with extra headers, using values held in
 * CognitoContext. One adds the id token as a token header; the other adds identifier, sdkVersion
 * and a comma-joined device string.
 */
package com.bramerel.map.auth

import android.os.Build
import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Request

object RequestBuilderUtils {

    /**
     * Add authentication header
     *
     * @param isCancelWhenAuthFailed is cancel request when Auth is failed
     */
    fun getAddTokenHeaderRequest(
        chain: Interceptor.Chain,
        isCancelWhenAuthFailed: Boolean = true
    ): Request {
        // token to add
        val authToken: String? = CognitoContext.idToken

        // TextUtils.isEmpty treats a null token and an empty token alike.
        val isAuthTokenIsNull = TextUtils.isEmpty(authToken)

        // if token is null cancel request
        if (isAuthTokenIsNull && isCancelWhenAuthFailed) {
            // Cancelling does not end this method; it still returns the unmodified request.
            chain.call().cancel()
        }

        val request = chain.request()
        return if (!isAuthTokenIsNull) {
            // header() replaces any existing token header instead of adding a second one.
            request.newBuilder().header("token", authToken!!).build()
        } else request

    }

    /**
     * Add util version header
     */
    fun getAddVersionHeaderRequest(chain: Interceptor.Chain): Request {

        val identifier = CognitoContext.identifier
        val sdkVersion = CognitoContext.getSdkVersionName(chain.request().url.toString())

        return chain.request()
            .newBuilder()
            .header("identifier", identifier)
            .header("sdkVersion", sdkVersion)
            .header("deviceInfo", "${Build.DEVICE},${Build.MODEL},${Build.BRAND},${Build.VERSION.RELEASE}")
            .build()
    }
}
