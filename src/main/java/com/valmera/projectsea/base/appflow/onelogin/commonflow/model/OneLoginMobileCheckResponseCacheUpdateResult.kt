/*
 * Models the outcome of updating the cache, where both success and failure carry a log message.
 */
package com.valmera.projectsea.base.appflow.onelogin.commonflow.model

sealed class OneLoginMobileCheckResponseCacheUpdateResult {
    class Success(
        val log: String
    ) : OneLoginMobileCheckResponseCacheUpdateResult()

    class Error(
        val log: String
    ) : OneLoginMobileCheckResponseCacheUpdateResult()
}
