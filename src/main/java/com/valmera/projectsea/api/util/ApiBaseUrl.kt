package com.valmera.projectsea.api.util

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one place where the API clients' base URLs can be moved: when the system property
 * "api.base.url" is set (for example "http://127.0.0.1:8080/"), every base URL keeps its path and
 * takes that property's scheme, host and port. Unset, the URL is returned as written.
 */
fun apiBaseUrl(url: String): String {
    val override = System.getProperty("api.base.url")?.takeIf { it.isNotBlank() } ?: return url
    val target = override.toHttpUrl()
    return url.toHttpUrl().newBuilder()
        .scheme(target.scheme)
        .host(target.host)
        .port(target.port)
        .build()
        .toString()
}
