package com.bramerel.map.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add Authorization token in all requests
 */
class InjectAuthorizationTokenInterceptor(private val isCancelWhenAuthFailed: Boolean = true) : Interceptor {

  /**
   * Header building is delegated to RequestBuilderUtils; isCancelWhenAuthFailed is passed through
   * unchanged.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(RequestBuilderUtils.getAddTokenHeaderRequest(chain, isCancelWhenAuthFailed))
  }
}
