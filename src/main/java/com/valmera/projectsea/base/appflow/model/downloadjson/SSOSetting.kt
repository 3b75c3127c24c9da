/*
 * Describes one SSO domain entry. version defaults to 1 and token_type to an empty string, and the
 * companion maps versions and tokenType onto them.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

data class SSOSetting(
    val domain: String,
    val sso_path: String,
    val bu: String,
    val version: Int? = 1,
    val token_type: String? = "",
) {
    /**
     * A null version counts as not version 2.
     */
    fun isVersion2(): Boolean = version == 2

    companion object {
        /** The call form with versions = .. and tokenType = ... */
        operator fun invoke(domain: String, sso_path: String, bu: String, versions: Int?, tokenType: String?): SSOSetting =
            SSOSetting(domain = domain, sso_path = sso_path, bu = bu, version = versions, token_type = tokenType)
    }
}
