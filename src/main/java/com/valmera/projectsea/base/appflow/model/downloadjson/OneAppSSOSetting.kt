package com.valmera.projectsea.base.appflow.model.downloadjson

/**
 * Data class, so equality and hashing follow the list contents.
 */
data class OneAppSSOSetting(
    val ssoList: List<SSOSetting>
)
