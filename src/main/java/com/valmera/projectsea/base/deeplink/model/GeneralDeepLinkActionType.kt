/*
 * Parcelable general deep-link actions that a when over this sealed class can match exhaustively;
 * each variant only wraps the nullable data string from OneAppDeepLinkActionType.
 */
package com.valmera.projectsea.base.deeplink.model

import kotlinx.parcelize.Parcelize

sealed class GeneralDeepLinkActionType : OneAppDeepLinkActionType {

    @Parcelize
    data class Destination(override val data: String?) : GeneralDeepLinkActionType()

    @Parcelize
    data class WebSite(override val data: String?) : GeneralDeepLinkActionType()

    @Parcelize
    data class None(override val data: String?) : GeneralDeepLinkActionType()

    @Parcelize
    data class AppsFlyerLink(override val data: String?) : GeneralDeepLinkActionType()
}
