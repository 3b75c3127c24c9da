/*
 * Supplies the hosts, deep-link schemes and endpoint URLs for each business unit. Host and scheme
 * values are read from string resources once at construction, and the URLs come from private
 * constants. The list properties rebuild their lists on every read, and the lookup methods compare
 * an incoming host or scheme against them, returning either the stored spelling or a business-unit
 * key. The matched lookups ignore case, but getBuFromHostList and getBuFromSchemeList compare
 * exactly, so a raw value is best passed through getMatchedHost or getMatchedScheme first.
 */
package com.valmera.projectsea.oneapp.helper

import com.valmera.projectsea.R
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.common.util.ResUtil

class OneAppDomainHelper : DomainHelper {

    /**
     * The API host and the K11 deep-link host both return apiHostName, so a link on the API host
     * is treated as a K11 link.
     */
    override val k11ApiHostName: String
        get() = apiHostName
    override val k11DeepLinkHost: String
        get() = apiHostName
    /**
     * Resource-backed values are read once when the helper is built, so a later resource change
     * only takes effect in a new instance.
     */
    private val apiHostName: String = ResUtil.getString(R.string.API_HOSTNAME)
    private val k11AppsFlyerOnelinkHost: String = ResUtil.getString(R.string.K11_APPSFLYER_ONELINK_HOST)
    override val k11DeepLinkScheme: String
        get() = deepLinkScheme
    private val deepLinkScheme: String = ResUtil.getString(R.string.DEEP_LINK_SCHEME)
    override val k11ApiEndPoint: String
        get() = K11API_ENDPOINT
    override val k11AppsFlyerDeepLinkHost: String
        get() = k11AppsFlyerOnelinkHost
    override val k11ExpHost: String
        get() = K11_EXP_HOST

    private val alOnelinkHost: String = ResUtil.getString(R.string.AL_APPSFLYER_ONELINK_HOST)
    private val alAppsFlyerOnelinkHost: String = ResUtil.getString(R.string.AL_APPSFLYER_ONELINK_HOST)
    private val alDeepLinkScheme: String = ResUtil.getString(R.string.AL_DEEP_LINK_SCHEME)
    override val aLDeepLinkHost: String
        get() = alOnelinkHost
    override val aLAppsFlyerDeepLinkHost: String
        get() = alAppsFlyerOnelinkHost
    override val aLDeepLinkScheme: String
        get() = alDeepLinkScheme
    override val aLApiEndPoint: String
        get() = ALAPIEND
    override val aLOneAppApiEndPoint: String
        get() = ALONEAPP
    override val auctionProductDetailUrl: String
        get() = AUCTION_PRODUCT_DETAIL_URL

    /**
     * Compares with ==, so case must match exactly. Null or an unlisted scheme returns an empty
     * string, and if both scheme resources held the same value the k11 branch would win.
     */
    override fun getBuFromSchemeList(targetScheme: String?): String = when (targetScheme) {
        k11DeepLinkScheme -> "k11"
        aLDeepLinkScheme -> "al"
        else -> ""
    }

    override val oneAppApiEndPoint: String
        get() = ONE_APP_API_ENDPOINT
    override val onePOSDeepLinkHost: String
        get() = onePosApiHostName
    private val onePosApiHostName: String = ResUtil.getString(R.string.ONEPOS_API_HOSTNAME)

    override val onePOSNwdGroupDeepLinkHost: String
        get() = onePosNwdGroupApiHostName
    private val onePosNwdGroupApiHostName: String = ResUtil.getString(R.string.ONEPOS_NWDGROUP_API_HOSTNAME)

    private val krewardsApiHostName: String = ResUtil.getString(R.string.KREWARDS_API_HOSTNAME)
    override val krewardsDeepLinkHost: String
        get() = krewardsApiHostName

    private val kDPAYApiHostname: String = ResUtil.getString(R.string.KDPAY_API_HOSTNAME)
    override val kDPayDeeplinkHost: String
        get() = kDPAYApiHostname

    override val flashSalesProductDetailUrl: String
        get() = FLASH_SALES_PRODUCT_DETAIL_URL
    override val yearRoundProductDetailUrl: String
        get() = YEAR_ROUND_PRODUCT_DETAIL_URL
    override val kDAuctionUrl: String
        get() = KD_AUCTION_URL
    override val aLAccessToken: String
        get() = EncryptedNdkUtil.alAccessToken
    override val kDTopUpUrl: String
        get() = KD_TOP_UP_URL
    override val kDTopUpHistoryUrl: String
        get() = KD_TOP_UP_HISTORY_URL
    override val kDTopUpCashOutUrl: String
        get() = KD_TOP_UP_CASH_OUT_URL
    /**
     * Hard-coded rather than read from resources, and left out of hostList. As a result,
     * getMatchedHost never returns it and getBuFromHostList maps it to an empty string.
     */
    private val ktspOnePosHost: String = "pos-deeplink.group.example"
    override val ktspDeeplinkHost: String
        get() = ktspOnePosHost
    /**
     * Public accessors outside the DomainHelper overrides that expose the same backing values
     * under other names.
     */
    val k11AppsFlyerName: String
        get() = k11AppsFlyerOnelinkHost
    val k11HostName: String
        get() = apiHostName
    val alHostName: String
        get() = alOnelinkHost
    val alAppsFlyerName: String
        get() = alAppsFlyerOnelinkHost
    val krewardsHostName: String
        get() = krewardsApiHostName
    val oneposHostName: String
        get() = onePosApiHostName
    val oneposNwdGroupHostName: String
        get() = onePosNwdGroupApiHostName

    val kdpayHostName: String
        get() = kDPAYApiHostname

    val k11Scheme: String
        get() = deepLinkScheme
    val alScheme: String
        get() = alDeepLinkScheme
    val ktspDeeplinkHostName: String
        get() = ktspOnePosHost

    /**
     * Each read builds a new list. Order matters because the matched lookups return the first
     * entry that equals the input, ignoring case.
     */
    override val appsFlyerHostList: List<String>
        get() = listOf(k11AppsFlyerDeepLinkHost, aLAppsFlyerDeepLinkHost)
    override val deepLinkSchemeList: List<String>
        get() = listOf(k11DeepLinkScheme, aLDeepLinkScheme)
    /**
     * The AppsFlyer hosts are not in this list, so getMatchedHost returns null for them even
     * though getBuFromHostList maps them to a key.
     */
    override val hostList: List<String>
        get() = listOf(
            k11DeepLinkHost,
            aLDeepLinkHost,
            onePOSDeepLinkHost,
            onePOSNwdGroupDeepLinkHost,
            krewardsDeepLinkHost,
            kDPayDeeplinkHost
        )

    // Maps a deep link host to its business unit key
    override fun getBuFromHostList(targetHost: String?): String = when (targetHost) {
        // Exact, case-sensitive comparison. Branches are tried in order, so a host held by two
        // properties gets the first branch's key.
        k11DeepLinkHost, k11AppsFlyerDeepLinkHost -> "k11"
        aLDeepLinkHost, aLAppsFlyerDeepLinkHost -> "al"
        // Both POS hosts and the KDPay host share the onepos key.
        onePOSDeepLinkHost, onePOSNwdGroupDeepLinkHost, kDPayDeeplinkHost -> "onepos"
        else -> ""
    }

    /**
     * Any AppStyle other than K11 and AL falls back to the K11 host.
     */
    override fun getHostByAppStyle(appStyle: AppStyle): String = when (appStyle) {
        AppStyle.K11 -> k11DeepLinkHost
        AppStyle.AL -> aLDeepLinkHost
        else -> k11DeepLinkHost
    }

    // Case-insensitive lookups; null input is compared as an empty string
    override fun getMatchedAppsFlyerHost(targetHost: String?): String? =
        appsFlyerHostList.firstOrNull { (targetHost ?: "").equalsIgnoreCase(it) }

    /**
     * Returns the list's own spelling rather than the input. For example, an upper-cased host
     * comes back in the resource's spelling, ready for the exact comparison in getBuFromHostList.
     * Null means no entry matched.
     */
    override fun getMatchedHost(targetHost: String?): String? =
        hostList.firstOrNull { (targetHost ?: "").equalsIgnoreCase(it) }

    override fun getMatchedScheme(targetScheme: String?): String? =
        deepLinkSchemeList.firstOrNull { (targetScheme ?: "").equalsIgnoreCase(it) }

    /**
     * Fixed URLs compiled into the class, exposed only through the overriding getters above.
     */
    private companion object {
        const val K11API_ENDPOINT = "https://api.mall.example/"
        const val K11_EXP_HOST = "https://www.lifestyle.example/"
        const val ALAPIEND = "https://apps.portal.example/"
        const val ALONEAPP = "https://ml-config.mall.example/"
        const val ONE_APP_API_ENDPOINT = "https://backend-config.portal.example/"
        const val AUCTION_PRODUCT_DETAIL_URL = "https://eshop.group.example/auction.html"
        const val FLASH_SALES_PRODUCT_DETAIL_URL = "https://eshop.group.example/product.html"
        const val YEAR_ROUND_PRODUCT_DETAIL_URL = "https://eshop.group.example/year-round.html"
        const val KD_AUCTION_URL = "https://eshop.group.example/"
        const val KD_TOP_UP_URL = "https://topup.group.example/"
        const val KD_TOP_UP_HISTORY_URL = "https://topup.group.example/history"
        const val KD_TOP_UP_CASH_OUT_URL = "https://topup.group.example/cashout"
    }
}
