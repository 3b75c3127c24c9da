/*
 * Registers five Retrofit setups in Koin, one per backend, each under a string qualifier and each
 * paired with an unqualified factory that turns that Retrofit into its API interface. Every setup
 * builds its own OkHttpClient on the ConnectionPool that Koin resolves, and adds
 * LogApiErrorInterceptor, a service-specific interceptor and BeforeApiCallInterceptor, in that
 * order. Some setups add one extra interceptor. All use Gson for bodies and set 30-second
 * timeouts. Callers ask Koin for an interface type, which resolves the matching qualified Retrofit
 * and calls create on it.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.api.AllBUHeaderInterceptor
import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * All bindings are factory scoped, so every resolution builds a new Retrofit, OkHttpClient and
 * interface proxy; only the ConnectionPool comes from Koin.
 */
val kdpApiModule: Module = module {
    // This qualifier string must match the one used by get below; a mismatch only fails when Koin
    // resolves the binding at runtime.
    factory<Retrofit>(named("kRewardAPI")) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api1.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(get<ConnectionPool>())

        // OkHttp runs application interceptors in the order they are added, so this one sees the
        // request before the later two change it and sees the response after they return.
        clientBuilder.addInterceptor(LogApiErrorInterceptor())
        clientBuilder.addInterceptor(KRewardInterceptor())
        clientBuilder.addInterceptor(BeforeApiCallInterceptor())
        // All three timeouts are set to 30 s instead of OkHttp's 10 s default, and each one
        // applies separately to the connect, read or write phase.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

        retrofitBuilder
            .client(clientBuilder.build())
            .build()
    }

    // Bound by type with no qualifier, so only one KRewardsApi binding may exist in the Koin
    // graph.
    factory {
        get<Retrofit>(named("kRewardAPI")).create(KRewardsApi::class.java)
    }

    factory<Retrofit>(named("KDPApi")) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api2.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(get<ConnectionPool>())

        clientBuilder.addInterceptor(LogApiErrorInterceptor())
        clientBuilder.addInterceptor(KDPInterceptor())
        clientBuilder.addInterceptor(BeforeApiCallInterceptor())
        // Only the KDPApi client adds AllBUHeaderInterceptor, and it runs after
        // BeforeApiCallInterceptor.
        clientBuilder.addInterceptor(AllBUHeaderInterceptor())
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

        retrofitBuilder
            .client(clientBuilder.build())
            .build()
    }

    factory {
        get<Retrofit>(named("KDPApi")).create(KDPApi::class.java)
    }

    // No RxJava3 call adapter is added here, so KDPayApi methods can only use return types that
    // Retrofit supports by itself, such as Call or suspend functions.
    factory<Retrofit>(named("KDPayApi")) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api3.example/"))
            .addConverterFactory(GsonConverterFactory.create())

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(get<ConnectionPool>())

        clientBuilder.addInterceptor(LogApiErrorInterceptor())
        clientBuilder.addInterceptor(KDPayInterceptor())
        clientBuilder.addInterceptor(BeforeApiCallInterceptor())

        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

        retrofitBuilder
            .client(clientBuilder.build())
            .build()
    }

    factory {
        get<Retrofit>(named("KDPayApi")).create(KDPayApi::class.java)
    }

    factory<Retrofit>(named("KDPVisaApi")) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api4.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(get<ConnectionPool>())

        clientBuilder.addInterceptor(LogApiErrorInterceptor())
        clientBuilder.addInterceptor(KDPVisaInterceptor())
        clientBuilder.addInterceptor(BeforeApiCallInterceptor())
        // Only the KDPVisaApi client adds LoyaltyCrmEnableInterceptor, placed last so it sees the
        // request after the other three.
        clientBuilder.addInterceptor(LoyaltyCrmEnableInterceptor())

        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

        retrofitBuilder
            .client(clientBuilder.build())
            .build()
    }

    factory {
        get<Retrofit>(named("KDPVisaApi")).create(KDPVisaApi::class.java)
    }

    factory<Retrofit>(named("KDPAppApi")) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api5.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(get<ConnectionPool>())

        clientBuilder.addInterceptor(LogApiErrorInterceptor())
        clientBuilder.addInterceptor(KDPAppApiInterceptor())
        clientBuilder.addInterceptor(BeforeApiCallInterceptor())

        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

        retrofitBuilder
            .client(clientBuilder.build())
            .build()
    }

    // Like the other interface factories, this one calls create on a new Retrofit each time, so
    // callers that hold one KDPAppApi keep using one client.
    factory {
        get<Retrofit>(named("KDPAppApi")).create(KDPAppApi::class.java)
    }
}
