/*
 * Sets the builder's TLS socket factory and hostname verifier from platform defaults, using the
 * first X509 trust manager from a factory initialized with the default trust store, and returns
 * the same builder for chaining.
 */
package com.valmera.projectsea.api.api.acx

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addAcxProjectSsl(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    // first throws NoSuchElementException if the factory yields no X509TrustManager.
    val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    val trustManagers = arrayOf<TrustManager>(defaultTrustManager)
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, trustManagers, SecureRandom())
    val socketFactory = sslContext.socketFactory
    this.sslSocketFactory(socketFactory, defaultTrustManager)
    this.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
    return this
}
