/*
 * Registers, in a Koin module, three Retrofit clients for separate hosts, each under its own
 * qualifier name, together with the API interfaces built from them and an error handler. Every
 * client parses JSON with Gson, returns RxJava 3 types and uses an OkHttp client that takes its
 * connection pool from the container and has 15-second connect, read and write timeouts. Each
 * interface factory looks up its Retrofit by qualifier, so the names in paired definitions must
 * match.
 */
package com.valmera.projectsea.api.api.oneApp

import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.interceptor.S3RetryInterceptor
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.valmera.projectsea.api.util.apiBaseUrl

val oneAppApiModule = module {
    // As a factory, each lookup of this qualifier builds a new Retrofit and OkHttpClient, sharing
    // only the connection pool resolved by get(). Application interceptors run in the order added,
    // so LogApiErrorInterceptor wraps S3RetryInterceptor and sees the response after it.
    factory(named("oneApp")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://settings.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectionPool(get())
                    .addInterceptor(LogApiErrorInterceptor())
                    .addInterceptor(S3RetryInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
            ).build()
    }

    // The qualifier is required because all three Retrofit definitions share one type, and an
    // unqualified get<Retrofit>() would match none of them.
    factory<OneAppApi> {
        get<Retrofit>(qualifier = named("oneApp")).create(OneAppApi::class.java)
    }

    // OneAppInterceptor is added as a network interceptor, so it runs after the application
    // interceptors, once for each request actually sent over the network.
    factory(named("oneAppPush")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://notifications.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectionPool(get())
                    .addInterceptor(LogApiErrorInterceptor())
                    .addNetworkInterceptor(OneAppInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
            ).build()
    }

    factory<OneAppPushApi> {
        get<Retrofit>(qualifier = named("oneAppPush")).create(OneAppPushApi::class.java)
    }

    factory(named("oneAppGeneral")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://www.google.com.hk"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectionPool(get())
                    .addInterceptor(LogApiErrorInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
            ).build()
    }

    factory<OneAppGeneralApi> {
        get<Retrofit>(qualifier = named("oneAppGeneral")).create(OneAppGeneralApi::class.java)
    }

    // Unlike the factories above, single keeps one BasicErrorHandler for every consumer of
    // ErrorHandler.
    single<ErrorHandler> {
        BasicErrorHandler()
    }
}
