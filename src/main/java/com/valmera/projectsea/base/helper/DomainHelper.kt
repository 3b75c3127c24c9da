package com.valmera.projectsea.base.helper

import com.valmera.projectsea.base.model.AppStyle

/**
 * Implementations supply the concrete hosts, schemes, endpoints and URLs.
 */
interface DomainHelper {

    /**
     * One App
     */
    val HostList: List<String>
    val DeepLinkSchemeList: List<String>
    val AppsFlyerHostList: List<String>

    /**
     * The getMatched functions accept a null target and may return null.
     */
    fun getMatchedHost(targetHost: String?): String?

    fun getMatchedScheme(targetScheme: String?): String?

    fun getMatchedAppsFlyerHost(targetHost: String?): String?

    fun getHostByAppStyle(appStyle: AppStyle): String

    /**
     * These always return a non-null String, even for a null target.
     */
    fun getBuFromHostList(targetHost: String?): String

    fun getBuFromSchemeList(targetScheme: String?): String

    val ALDeepLinkHost: String
    val K11DeepLinkHost: String
    val OnePOSDeepLinkHost: String
    val ALDeepLinkScheme: String
    val K11DeepLinkScheme: String
    val ALAppsFlyerDeepLinkHost: String
    val K11AppsFlyerDeepLinkHost: String

    /**
     * ApiEndPoint
     */
    val OneAppApiEndPoint: String
    val K11ApiEndPoint: String
    val ALOneAppApiEndPoint: String
    val ALApiEndPoint: String

    /**
     * Other
     */
    val K11ExpHost: String
    val K11ApiHostName: String
    val KDTopUpUrl: String
    val KDTopUpHistoryUrl: String
    val KDTopUpCashOutUrl: String
    val KDPayDeeplinkHost: String
    val KtspDeeplinkHost: String
    val KrewardsDeepLinkHost: String
    val ALAccessToken: String
    val OnePOSNwdGroupDeepLinkHost: String
    val YearRoundProductDetailUrl: String
    val KDAuctionUrl: String
    val AuctionProductDetailUrl: String
    val FlashSalesProductDetailUrl: String
}
