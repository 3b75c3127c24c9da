/*
 * Registers a Koin singleton that implements the API by delegating to two Retrofit proxies with
 * the same base URL, Gson converter and shared connection pool, differing only in timeout. Each
 * proxy's OkHttpClient gets the SSL setup and two interceptors, and one timeout value covers
 * connect, read and write.
 */
package com.valmera.projectsea.api.api.acx

import android.content.Context
import com.valmera.projectsea.api.api.acx.request.AcxQueryProjectStatusRequest
import com.valmera.projectsea.api.api.acx.response.AcxQueryProjectStatusResponse
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.koin.dsl.module
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

val acxProjectApiModule =
    module {
        single<AcxProjectApi> { params ->
            // Status queries use a 30 s client, certificate downloads a 60 s client
            object : AcxProjectApi {
                // Both proxies are built when Koin first resolves this singleton, and the two
                // get() calls resolve ConnectionPool and Context from the Koin graph by parameter
                // type.
                val client =
                    createRetrofit(
                        30L,
                        get(),
                        get(),
                    ).create(AcxProjectApi::class.java)
                val downloadClient =
                    createRetrofit(
                        60L,
                        get(),
                        get(),
                    ).create(AcxProjectApi::class.java)

                override suspend fun queryProjectStatus(request: AcxQueryProjectStatusRequest): AcxQueryProjectStatusResponse =
                    client.queryProjectStatus(request)

                override suspend fun downloadClientCer(fileName: String): Response<ResponseBody> = downloadClient.downloadClientCer(fileName)
            }
        }
    }

/**
 * The literal URL passes through apiBaseUrl, and Retrofit uses whatever that returns; Retrofit's
 * builder rejects a base URL that does not end in a slash.
 */
private fun createRetrofit(
    timeout: Long,
    connectionPool: ConnectionPool,
    context: Context,
): Retrofit =
    Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://api.project.example:443/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            getAcxProjectJsonClient(
                timeout,
                connectionPool,
                context,
            ),
        )
        .build()

/**
 * The timeout is in seconds and applies separately to each phase, so with 60 a download may take
 * longer overall as long as no single read stalls for 60 s.
 */
fun getAcxProjectJsonClient(
    timeout: Long = 30L,
    connectionPool: ConnectionPool,
    context: Context,
): OkHttpClient =
    OkHttpClient
        .Builder()
        .connectionPool(connectionPool)
        .apply {
            addAcxProjectSsl()
            addInterceptor(LogApiErrorInterceptor()) // 放在第一个，表示最后输出
            // Added after LogApiErrorInterceptor, so it receives the request from that interceptor
            // and returns its response to it on the way back.
            addInterceptor(AcxProjectInterceptor())
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
        }.build()
