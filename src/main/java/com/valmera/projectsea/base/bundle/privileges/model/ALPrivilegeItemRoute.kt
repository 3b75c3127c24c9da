package com.valmera.projectsea.base.bundle.privileges.model

import com.valmera.projectsea.base.model.PageCode

/**
 * Where a privilege item opens. An item with both openTo and a target opens that target by the
 * openTo type (type values: the constants' names, the tree shows none); otherwise its
 * destination decides: a privilege detail, the game landing, or any other page.
 * The two screens that route items name the handlers differently; each passes one set.
 */
enum class ALPrivilegeItemRoute(val type: String) {
    OPEN_EXTERNAL_WEB("OPEN_EXTERNAL_WEB"),
    OPEN_PDF("OPEN_PDF"),
    OPEN_WEB("OPEN_WEB"),
    OPEN_IMAGE_SLIDER_PAGE("OPEN_IMAGE_SLIDER_PAGE");

    companion object {
        private fun byTarget(openTo: String?, target: String?): ALPrivilegeItemRoute? =
            if (openTo.isNullOrEmpty() || target.isNullOrEmpty()) null
            else values().firstOrNull { it.type == openTo } ?: OPEN_WEB

        fun gotoALPrivilegeItem(
            destinationId: String?,
            openTo: String?,
            openWith: String? = null,
            openTarget: String? = null,
            gotoExternalBrowser: (() -> Unit)? = null,
            gotoPDFViewer: (() -> Unit)? = null,
            gotoImageSlider: (() -> Unit)? = null,
            gotoInAppWebView: (() -> Unit)? = null,
            gotoExternalDeeplink: (() -> Unit)? = null,
            gotoAnoterModuleALPrivilege: (() -> Unit)? = null,
            gotoAnoterModuleALGamificationPage: (() -> Unit)? = null,
            handlerExternalUrl: (() -> Unit)? = null,
            handlePdfUrl: (() -> Unit)? = null,
            handleImageUrl: (() -> Unit)? = null,
            handleInternalUrl: (() -> Unit)? = null,
            handleAnyDestination: (() -> Unit)? = null,
            handleALOfferDestination: (() -> Unit)? = null,
            handleALGameLandingDestination: (() -> Unit)? = null,
        ) {
            val handler = when (byTarget(openTo, openWith ?: openTarget)) {
                OPEN_EXTERNAL_WEB -> gotoExternalBrowser ?: handlerExternalUrl
                OPEN_PDF -> gotoPDFViewer ?: handlePdfUrl
                OPEN_IMAGE_SLIDER_PAGE -> gotoImageSlider ?: handleImageUrl
                OPEN_WEB -> gotoInAppWebView ?: handleInternalUrl
                null -> when (PageCode.getPageCodeByJsonKey(destinationId)) {
                    PageCode.AL_PRIVILEGE_DETAIL -> gotoAnoterModuleALPrivilege ?: handleALOfferDestination
                    PageCode.AL_GAMIFICATION_LANDING_PAGE ->
                        gotoAnoterModuleALGamificationPage ?: handleALGameLandingDestination
                    else -> gotoExternalDeeplink ?: handleAnyDestination
                }
            }
            handler?.invoke()
        }

        /** The page id the analytics event names: the open type, else the destination. */
        fun getGAScreenCategoryPageId(destinationId: String?, openTo: String?): String =
            byTarget(openTo, openTo)?.type ?: destinationId.orEmpty()

        /** The screen name the analytics event names, as the home privileges tab reports it. */
        fun getGAScreenName(destinationId: String?, openTo: String?): String =
            when (byTarget(openTo, openTo)) {
                OPEN_EXTERNAL_WEB -> "external_broswer"
                OPEN_PDF -> "in_app_pdfview"
                OPEN_WEB -> "in_app_webview"
                OPEN_IMAGE_SLIDER_PAGE -> "photo_viewer"
                null -> if (PageCode.getPageCodeByJsonKey(destinationId) == PageCode.GEN_WEBVIEW) "in_app_webview"
                else "privilege_detail"
            }
    }
}
