/*
 * Logs an api_error analytics event for failed calls without changing what the caller receives.
 * For non-2xx responses, the message is taken from a peeked copy of the body: JSON keys first, raw
 * text otherwise. Five kinds of network exception are logged with code -1001 and rethrown.
 */
package com.valmera.projectsea.api.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valmera.projectsea.api.api.oneApp.model.Meta
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.koin.java.KoinJavaComponent

class LogApiErrorInterceptor : Interceptor {

    /**
     * Koin resolves this only on first use, and that happens only when an error is logged.
     */
    private val analyticsTrackerLazy = KoinJavaComponent.inject<AnalyticsTracker>(
        AnalyticsTracker::class.java
    )

    private val analytics: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            // Any code outside 200..299 is logged, for example 404 or 500. The response is
            // returned unchanged.
            if (response.code !in 200..299) {
                val error = extractErrorMessage(response)
                logApiError(request, response.code, error)
            }
            return response
        } catch (e: SocketTimeoutException) {
            // Transport failures have no HTTP code, so they are logged as -1001 with the message,
            // or with the class name when the message is null. Other exceptions pass up unlogged.
            logApiError(request, -1001, e.message ?: e.javaClass.simpleName)
            throw e
        } catch (e: UnknownHostException) {
            logApiError(request, -1001, e.message ?: e.javaClass.simpleName)
            throw e
        } catch (e: ConnectException) {
            // ConnectException extends SocketException, so this earlier branch catches it; the
            // logged values are the same either way.
            logApiError(request, -1001, e.message ?: e.javaClass.simpleName)
            throw e
        } catch (e: SocketException) {
            logApiError(request, -1001, e.message ?: e.javaClass.simpleName)
            throw e
        } catch (e: SSLException) {
            logApiError(request, -1001, e.message ?: e.javaClass.simpleName)
            throw e
        }
    }

    /**
     * Ưu tiên: cố parse body thành JSON để lấy key "Message"/"message"/meta.errorMessage
     * Nếu không được thì lấy text thô, rút gọn khoảng trắng.
     */
    private fun extractErrorMessage(response: Response): String {
        parseJsonErrorMessage(response)?.let { return it }

        // peekBody copies up to 100 bytes without consuming the body. Runs of whitespace collapse
        // to one space.
        return response.peekBody(100).string()
            .trim()
            .replace(Regex("\\s+"), " ")
    }

    /**
     * Xử lý dạng:
     * 1) {"Message":"..."} hoặc {"message":"..."}
     * 2) {"meta":{... "errorMessage":"..."}, ...}
     */
    private fun parseJsonErrorMessage(response: Response): String? {
        // quick check: body bắt đầu bằng '{' mới parse
        val preview = response.peekBody(1).string().trim()
        // Only a body whose first byte is '{' is parsed; an empty body goes to the raw-text
        // fallback.
        if (preview.isEmpty() || preview.first() != '{') return null

        // At most 16 KB is peeked. A longer JSON body is cut off, fails to parse and falls back to
        // raw text.
        val bodyFull = response.peekBody(16 * 1024).string().trim()
        return try {
            val el = JsonParser.parseString(bodyFull)
            // Each return inside let exits the method, so the first non-empty of Message, message
            // and meta.errorMessage wins. A JSON null or object value makes asString throw, which
            // gives null.
            if (!el.isJsonObject) null else {
                val obj = el.asJsonObject

                // 1) Key "Message"
                obj.get("Message")?.asString?.takeIf { it.isNotEmpty() }?.let { return it }

                // 2) Key "message"
                obj.get("message")?.asString?.takeIf { it.isNotEmpty() }?.let { return it }

                // 3) Trường "meta" có errorMessage
                val meta = obj.get("meta")
                if (meta != null) {
                    val m = gson.fromJson(meta, Meta::class.java)
                    m.errorMessage?.takeIf { it.isNotBlank() }?.let { return it }
                }

                null
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun logApiError(request: Request, statusCode: Int?, errorMessage: String) {
        analytics.logEvent("api_error") { with(this) {
            putParamString("url", request.url.toString())
            if (statusCode != null) {
                putParamString("response_code", statusCode.toString())
            }
            putParamString("error_message", errorMessage)
            putParamString("screen_name", GlobalOneAppData.latestScreenName)
        } }
    }
}
