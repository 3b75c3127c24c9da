/*
 * Registers Koin factories for two Retrofit instances, told apart by named qualifiers, and the
 * service interfaces created from them. The "OneLoginAPI" Retrofit backs the four OneLoginApi
 * interfaces, and the "OneLoginAsset" one backs OneLoginAssetApi. Both use Gson, RxJava3 call
 * adapters, 60-second timeouts and a connection pool resolved from Koin. Every definition is a
 * factory, so each injection builds a new client and Retrofit.
 */
package com.valmera.projectsea.api.api.onelogin

import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * OneLogin API Module
 */
val oneLoginModule = module {

    factory<Retrofit>(qualifier = named("OneLoginAPI")) {

        val builder = Retrofit.Builder().baseUrl(apiBaseUrl("https://login-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        // get() needs a ConnectionPool registered in a loaded Koin module, or resolving this
        // factory throws.
        val httpClient = OkHttpClient.Builder().connectionPool(get())

        // One Login Interceptor
        httpClient.addInterceptor(LogApiErrorInterceptor())
        httpClient.addInterceptor(OneLoginInterceptor())

        //enable loyalty crm
        httpClient.addInterceptor(LoyaltyCrmEnableInterceptor())

        // 60s
        val timeout = 60L
        // Each limit applies separately, so a slow call can exceed 60 seconds in total.
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS)
        httpClient.readTimeout(timeout, TimeUnit.SECONDS)
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS)

        builder
            .client(httpClient.build())
            .build()
    }

    factory<OneLoginApi.CommonApi> {
        // The qualifier string must match the API Retrofit's name exactly to pick it rather than
        // the asset one.
        val retrofit = get<Retrofit>(named("OneLoginAPI"))
        retrofit.create(OneLoginApi.CommonApi::class.java)
    }

    factory<OneLoginApi.RegistrationApi> {
        val retrofit = get<Retrofit>(named("OneLoginAPI"))
        retrofit.create(OneLoginApi.RegistrationApi::class.java)
    }

    factory<OneLoginApi.LoginApi> {
        val retrofit = get<Retrofit>(named("OneLoginAPI"))
        retrofit.create(OneLoginApi.LoginApi::class.java)
    }

    factory<OneLoginApi.MigrationApi> {
        val retrofit = get<Retrofit>(named("OneLoginAPI"))
        retrofit.create(OneLoginApi.MigrationApi::class.java)
    }

    // Unlike the API client, this one adds no OneLogin or loyalty interceptor.
    factory<Retrofit>(qualifier = named("OneLoginAsset")) {

        val builder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://login-assets.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        val httpClient = OkHttpClient.Builder().connectionPool(get())

        // Log API errors
        httpClient.addInterceptor(LogApiErrorInterceptor())

        // 60s
        val timeout = 60L
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS)
        httpClient.readTimeout(timeout, TimeUnit.SECONDS)
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS)

        builder
            .client(httpClient.build())
            .build()
    }

    factory<OneLoginAssetApi> {
        val retrofit = get<Retrofit>(named("OneLoginAsset"))
        retrofit.create(OneLoginAssetApi::class.java)
    }
}
