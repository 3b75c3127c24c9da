/*
 * Gson model for app version info: the current and minimum versions, a reminder flag, two upgrade
 * links, and a separate minimum version for food ordering.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * The reminder flag defaults to false, and the versions stay plain strings.
 */
data class AppVersion(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("minimum_version")
    var minVersion: String? = null,

    @SerializedName("display_update_reminder")
    var isDisplayUpdateReminder: Boolean = false,

    @SerializedName("upgrade_link")
    val upgradeLink: String? = null,

    @SerializedName("upgrade_link_external")
    val upgradeLinkExternal: String? = null,

    @SerializedName("food_order_minimum_version")
    val foodOrderingMinVersion: String? = null
)
