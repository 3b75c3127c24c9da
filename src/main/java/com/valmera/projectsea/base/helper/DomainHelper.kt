/*
 * Declares the host names, URL schemes, API endpoints, tokens and web URLs the app matches against
 * or calls, all read through one interface. Every member is abstract, so each value and lookup
 * comes from whichever implementation is injected. Lists and single values for the same kind of
 * host coexist, with the list used by the lookup methods.
 */
package com.valmera.projectsea.base.helper

import com.valmera.projectsea.base.model.AppStyle

interface DomainHelper {

    /**
     * One App
     */
    val hostList: List<String>
    val deepLinkSchemeList: List<String>
    val appsFlyerHostList: List<String>

    /**
     * Each getMatched method accepts a null argument and has a nullable result, so callers must
     * handle a null return.
     */
    fun getMatchedHost(targetHost: String?): String?

    fun getMatchedScheme(targetScheme: String?): String?

    fun getMatchedAppsFlyerHost(targetHost: String?): String?

    fun getHostByAppStyle(appStyle: AppStyle): String

    /**
     * Unlike the getMatched methods, getHostByAppStyle and both getBuFrom methods declare a
     * non-null String result.
     */
    fun getBuFromHostList(targetHost: String?): String

    fun getBuFromSchemeList(targetScheme: String?): String

    val aLDeepLinkHost: String
    val k11DeepLinkHost: String
    val onePOSDeepLinkHost: String
    val aLDeepLinkScheme: String
    val k11DeepLinkScheme: String
    val aLAppsFlyerDeepLinkHost: String
    val k11AppsFlyerDeepLinkHost: String

    /**
     * ApiEndPoint
     */
    val oneAppApiEndPoint: String
    val k11ApiEndPoint: String
    val aLOneAppApiEndPoint: String
    val aLApiEndPoint: String

    /**
     * Other
     */
    val k11ExpHost: String
    val k11ApiHostName: String
    val kDTopUpUrl: String
    val kDTopUpHistoryUrl: String
    val kDTopUpCashOutUrl: String
    val kDPayDeeplinkHost: String
    val ktspDeeplinkHost: String
    val krewardsDeepLinkHost: String
    val aLAccessToken: String
    val onePOSNwdGroupDeepLinkHost: String
    val yearRoundProductDetailUrl: String
    val kDAuctionUrl: String
    val auctionProductDetailUrl: String
    val flashSalesProductDetailUrl: String
}
