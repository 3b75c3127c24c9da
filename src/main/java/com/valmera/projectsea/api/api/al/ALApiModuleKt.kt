/*
 * Registers Koin factories for four AL-family Retrofit services and builds the OkHttp clients
 * behind them. Each service is a pair: a Retrofit factory under a string qualifier, and an API
 * factory that resolves that same qualifier and calls create on it. The Retrofit definitions build
 * their clients through getALJsonClient or getAIJsonClient, with a 30-second timeout and a
 * ConnectionPool and Context resolved from Koin. Because every entry is a factory, each API
 * resolution builds a new Retrofit and client, while the injected pool lets those clients share
 * connections.
 */
package com.valmera.projectsea.api.api.al

import android.content.Context
import com.valmera.projectsea.api.api.AllBUHeaderInterceptor
import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor
import com.valmera.projectsea.api.api.onelogin.OneLoginInterceptor
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppBuildEnvironment
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

val alApiModule: Module = module {
  // Each qualifier string here must match the one its API definition resolves; renaming only one
  // side makes that lookup fail when the API is resolved.
  factory<Retrofit>(named("al"), definition = AlRetrofitDefinition)
  factory<ALApi>(definition = AlApiDefinition)

  factory<Retrofit>(named("alOneAPP"), definition = AlOneAppRetrofitDefinition)
  factory<ALOneAppApi>(definition = AlOneAppApiDefinition)

  factory<Retrofit>(named("alOneAPPAI"), definition = AlOneAppAiRetrofitDefinition)
  factory<ALOneAppAIApi>(definition = AlOneAppAiApiDefinition)

  factory<Retrofit>(named("ALEShopApi"), definition = AlEShopRetrofitDefinition)
  factory<ALEShopApi>(definition = AlEShopApiDefinition)
}

/**
 * The timeout sets connect, read and write alike, so the default gives 10 seconds each and the
 * callers' 30 gives 30 each. Application interceptors run in the order added, so the first one
 * sees the request first and the response last.
 */
fun getAIJsonClient(
  timeout: Long = 10,
  connectionPool: ConnectionPool,
  context: Context,
): OkHttpClient {
  return OkHttpClient.Builder()
    .connectionPool(connectionPool)
    .addInterceptor(LogApiErrorInterceptor())
    .addInterceptor(BeforeApiCallInterceptor())
    .addInterceptor(OneLoginInterceptor())
    .addInterceptor(ALOneAppAIInterceptor())
    .addInterceptor(AllBUHeaderInterceptor())
    .connectTimeout(timeout, TimeUnit.SECONDS)
    .readTimeout(timeout, TimeUnit.SECONDS)
    .writeTimeout(timeout, TimeUnit.SECONDS)
    .build()
}

/**
 * The type argument decides which network interceptor is installed and whether the loyalty
 * interceptor is added.
 */
fun getALJsonClient(
  timeout: Long = 10,
  connectionPool: ConnectionPool,
  context: Context,
  type: ALApiHostType,
): OkHttpClient {
  return OkHttpClient
    .Builder()
    .connectionPool(connectionPool)
    .apply {
      // Certificate pinning is only applied for production builds
      if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD) {
        certificatePinner(
          CertificatePinner.Builder()
            .add(
              "apps.example",
              "sha256/SDG5orEv8iX6MNenIAxa8nQFNpROB/6+llsZdXHZNqs=",
            )
            .build(),
        )
      }
    }
    .addInterceptor(LogApiErrorInterceptor())
    .addInterceptor(BeforeApiCallInterceptor())
    .addInterceptor(ALInactiveMemberInterceptor())
    .addNetworkInterceptor(
      when (type) {
        // AL and any other type fall through to ALInterceptor; network interceptors run after all
        // application interceptors, once per network request.
        ALApiHostType.ALOneApp -> ALOneAppInterceptor()
        ALApiHostType.ALEShop -> ALEShopInterceptor()
        else -> ALInterceptor()
      },
    )
    .apply {
      // EShop clients skip this. Although it is added after the network interceptor call, it is an
      // application interceptor, so it runs after ALInactiveMemberInterceptor and before any
      // network interceptor.
      if (type == ALApiHostType.AL || type == ALApiHostType.ALOneApp) {
          addInterceptor(LoyaltyCrmEnableInterceptor())
      }
    }
    .connectTimeout(timeout, TimeUnit.SECONDS)
    .readTimeout(timeout, TimeUnit.SECONDS)
    .writeTimeout(timeout, TimeUnit.SECONDS).build()
}
