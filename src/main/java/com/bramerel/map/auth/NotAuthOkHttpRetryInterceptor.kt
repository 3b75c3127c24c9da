/*
 * Retries requests that come back with HTTP 401. The request is sent once, and while the response
 * is 401 the interceptor sleeps retryInterval milliseconds, closes the failed response and
 * proceeds again. Each retry uses a request rebuilt by
 * RequestBuilderUtils.getAddTokenHeaderRequest, which attaches the current token. The loop stops
 * at the first non-401 response or when retries run out, and the last response is returned
 * whatever its code. Instances come from the constructor or the nested builder, which both default
 * to 3 retries and 1000 ms.
 */
package com.bramerel.map.auth

import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Network request failed 401 retry using new token
 */
class NotAuthOkHttpRetryInterceptor @JvmOverloads constructor(
    var executionCount: Int = 3,
    var retryInterval: Long = 1000L
) : Interceptor {

    private fun doRequest(chain: Interceptor.Chain, request: Request): Response {
        return chain.proceed(request)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = doRequest(chain, chain.request())
        var retryCount = 0

        // retryCount starts at 0 and the test is <=, so executionCount 3 allows four retries, five
        // requests in all.
        while (response.code == 401 && retryCount <= executionCount) {
            String.format(
                "intercept: intercept Request is not successful - %d,http status %d",
                retryCount,
                response.code
            )
            val waitTime = retryInterval.toLong()

            try {
                "intercept: Wait for $waitTime"
                Thread.sleep(waitTime)
            } catch (e: InterruptedException) {
                // Sets the interrupt flag again and rethrows as an IOException subtype, the only
                // checked kind intercept declares.
                Thread.currentThread().interrupt()
                throw InterruptedIOException()
            }

            retryCount++
            response.close()
            // The rebuilt request starts from chain.request(), the original request, not from the
            // previous retry.
            response = doRequest(chain, RequestBuilderUtils.getAddTokenHeaderRequest(chain))
        }
        return response

    }

    class NotAuthOkHttpRetryInterceptorBuilder {
        private var executionCount = 3
        private var retryInterval = 1000L

        fun executionCount(executionCount: Int): NotAuthOkHttpRetryInterceptorBuilder {
            this.executionCount = executionCount
            return this
        }

        fun retryInterval(retryInterval: Long): NotAuthOkHttpRetryInterceptorBuilder {
            this.retryInterval = retryInterval
            return this
        }

        fun build(): NotAuthOkHttpRetryInterceptor {
            return NotAuthOkHttpRetryInterceptor(executionCount, retryInterval)
        }
    }

    companion object {

        @Deprecated("Deprecated")
        @JvmStatic
        fun builder(): NotAuthOkHttpRetryInterceptorBuilder {
            return NotAuthOkHttpRetryInterceptorBuilder()
        }
    }
}
