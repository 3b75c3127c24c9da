package com.valmera.projectsea.base.appflow.model.downloadjson

data class SSOSetting(
    val domain: String,
    val sso_path: String,
    val bu: String,
    val version: Int? = 1,
    val token_type: String? = "",
) {
    /**
     * Only exactly 2 passes; a null, the default 1 or any other value does not.
     */
    fun isVersion2(): Boolean = version == 2
}
