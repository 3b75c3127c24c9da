package com.valmera.projectsea.base.appflow.model.oneapp

/**
 * The deep link waiting to be opened: which BU's link, the page (destinationId), its data and
 * mall, and where it came from. deepLinkData, when present, is the raw link for the deep-link
 * screen to resolve instead of destinationId.
 */
data class OneAppDeepLink(
    val bu: String? = null,
    val destinationId: String? = null,
    val dataId: String? = null,
    val mallCode: String? = null,
    val type: OneAppDeepLinkType = OneAppDeepLinkType.Normal,
    val toMallCode: String? = null,
    val deepLinkData: String? = null,
    val showNotSupport: Boolean? = null,
)
