package com.valmera.projectsea.base.sso

/**
 * The SSO v2 tokens fetched in this run, one per web domain. Logging out of any brand clears them
 * all (clearAll), so a web page never opens with the last user's token.
 */
object AppSSOManager {
    private val cacheByDomain = HashMap<String, SSOSettingsV2Cache>()

    @Synchronized
    fun findByDomain(domain: String): SSOSettingsV2Cache? = cacheByDomain[domain]

    @Synchronized
    fun update(domain: String, cache: SSOSettingsV2Cache) {
        cacheByDomain[domain] = cache
    }

    @Synchronized
    fun clear(domain: String) {
        cacheByDomain.remove(domain)
    }

    @JvmStatic
    @Synchronized
    fun clearAll() {
        cacheByDomain.clear()
    }
}
