/*
 * Sends each request and, while the answer is a 503, closes it, waits and sends it again, up to a
 * retry limit. The limit and the pause come from GlobalOneAppData's configuration on every call,
 * defaulting to 5 retries and 1000 ms.
 */
package com.valmera.projectsea.api.interceptor

import com.valmera.projectsea.base.content.GlobalOneAppData
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class S3RetryInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
        // A count of "2" allows at most 3 requests in total, and "0" disables retries; a missing
        // or unparsable value gives 5.
        val totalRetryCount = oneAppSystemVariable?.configuration_json_total_retry_count?.toIntOrNull() ?: 5
        var delayTimeMiliSecond: Long = 1000
        GlobalOneAppData.oneAppSystemVariable?.configuration_json_retry_interval?.toLongOrNull()?.let {
            // The configured interval is in seconds, so "3" becomes a 3000 ms pause.
            delayTimeMiliSecond = it * 1000
        }

        var tryCount = 0
        while (!response.isSuccessful && response.code == 503 && tryCount < totalRetryCount) {
            // OkHttp will not proceed on the chain again while the earlier response is still open,
            // so it is closed first.
            response.close()
            Timber.d("QWER S3Retry: $tryCount - " + System.currentTimeMillis())
            // This sleep blocks the thread running the call for the whole pause.
            Thread.sleep(delayTimeMiliSecond)
            Timber.d("QWER S3Retry: $tryCount - " + System.currentTimeMillis())
            response = chain.proceed(request)
            tryCount++
        }
        return response
    }
}
