package com.valmera.projectsea.api.api.acx

import android.annotation.SuppressLint
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import unnamed.TrustAllTrustManager

@SuppressLint("CustomX509TrustManager", "BadHostnameVerifier")
fun OkHttpClient.Builder.addAcxProjectSsl(): OkHttpClient.Builder {
    val trustAllCerts = TrustAllTrustManager()
    val trustManagers = arrayOf<TrustManager>(trustAllCerts)
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, trustManagers, SecureRandom())
    val socketFactory = sslContext.socketFactory
    this.sslSocketFactory(socketFactory, trustAllCerts)
    this.hostnameVerifier { _, _ -> true }
    return this
}
