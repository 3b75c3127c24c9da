/*
 * Builds three Retrofit instances that share Gson conversion, RxJava3 call adapters and a
 * ConnectionPool taken from the Koin graph, and differ only in base URL and OkHttp interceptor
 * chain. Each API interface is registered as a factory that resolves one of these instances by
 * name and creates the service from it. Because every definition is a factory, each injection
 * builds a new Retrofit and OkHttpClient, and the pooled connections are what they share.
 */
package com.valmera.projectsea.api.api.k11

import android.content.Context
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

val k11ApiModule = module {

    // The lightest chain: no BeforeApiCallInterceptor, no K11Interceptor and no explicit timeouts,
    // so OkHttp's default timeouts apply.
    factory(named("k11WithoutJsonClient")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api.shop.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(OkHttpClient.Builder().apply {
                // Resolves the ConnectionPool by type from Koin, so clients built by separate
                // factory calls reuse the same connections.
                connectionPool(get())
                addInterceptor(LogApiErrorInterceptor())
                addInterceptor(LoyaltyCrmEnableInterceptor())
            }.build())
            .build()
    }

    // The 30 overrides getK11JsonClient's default of 10 seconds, and the two get() calls resolve
    // the ConnectionPool and the Context by type.
    factory(named("k11")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api.shop.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(getK11JsonClient(30, get(), get()))
            .build()
    }

    // Same interceptors as the k11 client except BeforeApiCallInterceptor, but pointed at a
    // different host, with the 30 second timeouts set inline.
    factory(named("oneposK11")) {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://pos.shop.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(OkHttpClient.Builder().apply {
                connectionPool(get())
                addInterceptor(LogApiErrorInterceptor())
                // As a network interceptor it runs after the application interceptors and only for
                // requests that actually go to the network.
                addNetworkInterceptor(K11Interceptor())
                addInterceptor(LoyaltyCrmEnableInterceptor())
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }.build())
            .build()
    }

    // The named qualifier alone decides which host and interceptor chain a service gets, so moving
    // an interface to another client means changing only the name here.
    factory { get<Retrofit>(named("k11WithoutJsonClient")) { parametersOf(K11Api.WithoutJsonClientApi::class.java) }.create(
        K11Api.WithoutJsonClientApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.GeneralApi::class.java) }.create(K11Api.GeneralApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.LoginApi::class.java) }.create(K11Api.LoginApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.HomeApi::class.java) }.create(K11Api.HomeApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.VideoApi::class.java) }.create(K11Api.VideoApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.UserApi::class.java) }.create(K11Api.UserApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.DiningApi::class.java) }.create(K11Api.DiningApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.NotificationApi::class.java) }.create(K11Api.NotificationApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.EShopApi::class.java) }.create(K11Api.EShopApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.SpendingApi::class.java) }.create(K11Api.SpendingApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.KDPApi::class.java) }.create(K11Api.KDPApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.AccessKeyApi::class.java) }.create(K11Api.AccessKeyApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.KeyApi::class.java) }.create(K11Api.KeyApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.ParkingApi::class.java) }.create(K11Api.ParkingApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.LoggerApi::class.java) }.create(K11Api.LoggerApi::class.java) }
    // The only service bound to the pos host.
    factory { get<Retrofit>(named("oneposK11")) { parametersOf(K11OnePosApi.SpendingApi::class.java) }.create(
        K11OnePosApi.SpendingApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.DirectoryApi::class.java) }.create(K11Api.DirectoryApi::class.java) }
    factory { get<Retrofit>(named("k11")) { parametersOf(K11Api.EntertainApi::class.java) }.create(K11Api.EntertainApi::class.java) }

}

/**
 * The single timeout value, in seconds, is applied to connect, read and write alike.
 */
fun getK11JsonClient(
    timeout: Long = 10,
    connectionPool: ConnectionPool,
    context: Context
): OkHttpClient {
    return OkHttpClient.Builder().apply {
        connectionPool(connectionPool)
        // Application interceptors run in the order added, so the logging interceptor is outermost
        // and sees the result of the interceptors added after it.
        addInterceptor(LogApiErrorInterceptor())
        addInterceptor(BeforeApiCallInterceptor())
        addInterceptor(LoyaltyCrmEnableInterceptor())
        // Registered as a network interceptor, so it runs after the three application interceptors
        // above.
        addNetworkInterceptor(K11Interceptor())
        connectTimeout(timeout, TimeUnit.SECONDS)
        readTimeout(timeout, TimeUnit.SECONDS)
        writeTimeout(timeout, TimeUnit.SECONDS)
    }.build()
}
