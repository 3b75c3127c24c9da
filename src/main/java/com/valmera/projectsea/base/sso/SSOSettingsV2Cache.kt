/*
 * Caches an SSO member token with its fetch time and judges staleness by elapsed seconds.
 */
package com.valmera.projectsea.base.sso

import com.valmera.projectsea.base.content.GlobalOneAppData

data class SSOSettingsV2Cache(val item: Item, val retrieveTime: Long) {
    data class Item(
            val tokenType: String,
            val memberToken: String,
            val tokenExpiredAt: Long
    )

    /**
     * A missing or non-numeric setting, or no system variable at all, falls back to 3600.
     */
    fun getExpirySeconds(): Int = GlobalOneAppData.oneAppSystemVariable?.ssoV2ExpiryDurationSeconds?.toIntOrNull()
            ?: 60 * 60 // 60 * 60 = 1 hr

    /**
     * retrieveTime is epoch seconds: fetched at 1000 with 3600 allowed, this is expired from 4601
     * on; tokenExpiredAt is not consulted.
     */
    fun isExpired(): Boolean =
            (System.currentTimeMillis() / 1000) - retrieveTime > (getExpirySeconds())
}
