/*
 * Registers Koin factories that build a Retrofit bound to the appActivity qualifier and then
 * create AppActivityApi from it. The Retrofit uses Gson and RxJava3 adapters and an OkHttp client
 * from getAppActivityJsonClient. Being factories, each injection builds a new Retrofit and client,
 * while the connection pool and Context are taken from other Koin definitions.
 */
package com.valmera.projectsea.api.api.appActivity

import android.content.Context
import com.valmera.projectsea.api.api.appActivity.Interceptor.AppActivityHeaderInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.valmera.projectsea.api.util.apiBaseUrl

val appActivityApiModule = module {

    // The 30-second timeout replaces the default of 10 and applies to connect, read and write
    // alike.
    factory(qualifier = named("appActivity")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://one-app-activity.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                getAppActivityJsonClient(
                    timeout = 30L,
                    connectionPool = get(),
                    context = get()
                )
            )
            .build()
    }

    // Must request the same qualifier; an unqualified get<Retrofit>() would not resolve to the
    // definition above.
    factory<AppActivityApi> {
        get<Retrofit>(qualifier = named("appActivity")).create(AppActivityApi::class.java)
    }
}

fun getAppActivityJsonClient(
    timeout: Long = 10,
    connectionPool: ConnectionPool,
    context: Context
): OkHttpClient {
    val builder = OkHttpClient.Builder().apply {
        connectionPool(connectionPool)

        // OkHttp runs interceptors in the order added, so the error logger sees the request before
        // x-api-key is added and sees the response last.
        addInterceptor(LogApiErrorInterceptor())
        addInterceptor(AppActivityHeaderInterceptor())

        connectTimeout(timeout, TimeUnit.SECONDS)
        readTimeout(timeout, TimeUnit.SECONDS)
        writeTimeout(timeout, TimeUnit.SECONDS)
    }
    return builder.build()
}
