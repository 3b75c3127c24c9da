package com.valmera.projectsea.base.appflow.key

/**
 * Koin-supplied hook that K11AccessInfoCacheManager calls to clear the K11 cache on logout.
 */
data class K11AccessInfoCacheAction(
    //    Only used after Logout
    val logoutK11Cache: () -> Unit
)
