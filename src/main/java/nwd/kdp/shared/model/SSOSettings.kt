/*
 * Holds per-domain SSO entries and looks them up by domain, ignoring case, returning the first
 * match or null when none matches.
 */
package nwd.kdp.shared.model

data class SSOSettings(
    val ssoSettings: List<SSOSettingsItem>
) {
    data class SSOSettingsItem(
        val domain: String,
        val ssoPath: String,
        val bu: String,
        val version: Long,
        val tokenType: String
    ) {
        /**
         * Only the exact value 2 counts as true; every other version is false.
         */
        val isVersion2: Boolean get() = version == 2L
    }

    fun getSSOByDomain(domain: String): SSOSettingsItem? {
        return ssoSettings.find { it.domain.equals(domain, true) }
    }

    fun getSSOPathByDomain(domain: String): String? {
        return ssoSettings.find { it.domain.equals(domain, true) }?.ssoPath
    }
}
