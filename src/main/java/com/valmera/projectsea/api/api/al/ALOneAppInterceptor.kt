/*
 * Adds common headers to each request and, for GET only, rewrites the query string with the
 * current language, platform, bundle key and app version. Language is looked up at send time, so a
 * language change takes effect on the next request.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class ALOneAppInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Logs the full URL, including the query parameters it had before this rewrite.
        Timber.d("[DEBUG] url ${chain.request().url}")

        val request = chain.request().newBuilder()
        InterceptorUtil.addCustomHeader(request, "Accept", "application/json")
        InterceptorUtil.addCustomHeader(request, "Accept-Language", OneAppLanguageManager.getCurrentLanguage().keyAcceptLanguageAL)
        InterceptorUtil.addCustomHeader(request, "App-Version", GlobalOneAppData.appApplicationDetail.appVersionName)

        // The builder starts from the original URL. Non-GET requests pass through unchanged apart
        // from the headers.
        val url = chain.request().url.newBuilder()
        if (chain.request().method == "GET") {
            // addQueryParameter appends, so each key is removed first to avoid duplicates. For
            // example, "?lang=en&x=1" becomes "?x=1&lang=<current>".
            url.removeAllQueryParameters("language")
            url.removeAllQueryParameters("lang")
            url.removeAllQueryParameters("appPlatform")
            url.removeAllQueryParameters("bundle")
            url.addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyALOneApp)
            url.addQueryParameter("appPlatform", "Android")
            url.addQueryParameter("bundle", AppApplication.getAppApplication().apiKey)
            url.addQueryParameter("appVersion", GlobalOneAppData.appApplicationDetail.appVersionName)
        }

        // The header changes and the rewritten URL are put on the same builder before the single
        // build.
        return chain.proceed(request.url(url.build()).build())
    }
}
