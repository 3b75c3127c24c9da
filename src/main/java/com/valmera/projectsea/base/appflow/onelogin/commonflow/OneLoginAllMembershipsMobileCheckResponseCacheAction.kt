/*
 * Bundles two suspending callbacks: one refreshes the cached all-memberships mobile check response
 * and the other reads it back.
 */
package com.valmera.projectsea.base.appflow.onelogin.commonflow

import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheGetResult
import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheUpdateResult

/**
 * Both are suspend functions, so callers must invoke them from a coroutine.
 */
class OneLoginAllMembershipsMobileCheckResponseCacheAction(
    val updateCacheFlow: suspend () -> OneLoginMobileCheckResponseCacheUpdateResult,
    val getCacheFlow: suspend () -> OneLoginMobileCheckResponseCacheGetResult
)
