/*
 * Carries update settings: latest and minimum version strings, a reminder flag, nullable links and
 * per-module versions.
 */
package com.valmera.projectsea.base.appflow.model

data class OneAppForceUpdate(
    val latest_version: String,
    val minimum_version: String,
    val update_reminder: Boolean,
    val play_store_link: String?,
    val android_download_link: String?,
    val modules: List<OneAppModuleVersion>
)
