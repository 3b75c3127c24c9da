/*
 * Turns incoming HTTPS deep-link URLs into typed DeepLinkResolverResult values, and builds
 * destination links in the same shape. resolve chooses a branch by matching the URL host against
 * hosts from the Koin-provided Configuration. It then checks the non-empty path segments. A null
 * input, a non-HTTPS scheme, any mismatch or any thrown error yields null. Register-spending links
 * share parseRegisterSpendingOnePOS, and createDeeplinkWithDestination builds URLs that the
 * destination branch parses back.
 */
package nwd.kdp.shared

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.path

import nwd.kdp.shared.di.Configuration

import org.koin.core.component.KoinComponent

object DeepLinkResolver : KoinComponent {

    /**
     * Fetched from the Koin root scope on first access, under a lock so that concurrent first
     * calls resolve it once; Koin must already be started when resolve or
     * createDeeplinkWithDestination first runs.
     */
    private val configurationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(Configuration::class)
    }
    private val configuration: Configuration by configurationLazy


    fun resolve(urlString: String?): DeepLinkResolverResult? {
        try {
            if (urlString == null) return null
            val url = Url(urlString)
            val components = url.pathSegments.filter { it.isNotEmpty() }
            val pathString = components.joinToString("/")
            if (url.protocol == URLProtocol.HTTPS) {
                // Branches are tried in order, so if two configured hosts are equal, the first
                // branch wins. A matching host whose path checks fail falls through to the final
                // null.
                when (url.host) {
                    configuration.deeplinkResolverOnePOSHost, configuration.deeplinkResolverOnePOSNewHost -> {
                        if (pathString.startsWith("dl/auto_register_spending/") && components.size == 3) {
                            return parseRegisterSpendingOnePOS(url = url, forKPOS = false)
                        }
                    }

                    configuration.deeplinkResolverKPOSHost -> {
                        if (pathString.startsWith("dl/auto_register_spending/") && components.size == 3) {
                            val wrapCode = components.last()
                            // Codes of up to 24 characters are KPOS wrap codes, longer ones use the OnePOS format
                            return if (wrapCode.length <= 24) {
                                // A 24-character code gives RegisterSpendingKPOS, while a
                                // 25-character one is parsed as OnePOS with forKPOS set.
                                DeepLinkResolverResult.RegisterSpendingKPOS(
                                    kposWrapCode = wrapCode
                                )
                            } else {
                                parseRegisterSpendingOnePOS(url = url, forKPOS = true)
                            }
                        }
                    }

                    configuration.deeplinkResolverB2BHost -> {
                        // Two segments, e.g. "b2b-kdp/ABC", give coupon code "ABC". Three segments
                        // need an integer in the middle.
                        if (pathString.startsWith("b2b-kdp/") && components.size == 2) {
                            return DeepLinkResolverResult.B2B.CouponCode(
                                code = components.last()
                            )
                        } else if (pathString.startsWith("b2b-kdp/") && components.size == 3) {
                            // "b2b-kdp/7/XYZ" gives logoId 7 and code "XYZ". A non-numeric middle
                            // segment such as "b2b-kdp/x/XYZ" returns null at once.
                            val logoId = components.getOrNull(1)?.toIntOrNull()
                            if (logoId != null) {
                                return DeepLinkResolverResult.B2B.B2BRedeemCode(
                                    logoId = logoId,
                                    code = components.getOrNull(2) ?: ""
                                )
                            }
                            return null
                        }
                    }

                    configuration.deeplinkResolverKDPayHost -> {
                        // Only exact lengths are accepted: a 36-character code after kdpay-01 maps
                        // to Burn, and a 128-character code after kdpay-02 maps to Freeze. Both
                        // results have isPaymentMode false.
                        return if (components.size == 2 && components[0] == "kdpay-01" && components[1].length == 36) {
                            DeepLinkResolverResult.KDPay(
                                paycode = components[1],
                                isPaymentMode = false,
                                flow = DeepLinkResolverResult.KDPay.KDPayFlow.Burn
                            )
                        } else if (components.size == 2 && components[0] == "kdpay-02" && components[1].length == 128) {
                            DeepLinkResolverResult.KDPay(
                                paycode = components[1],
                                isPaymentMode = false,
                                flow = DeepLinkResolverResult.KDPay.KDPayFlow.Freeze
                            )
                        } else {
                            null
                        }
                    }

                    configuration.deeplinkResolverDestinationHost -> {
                        // The path comparison ignores case and the code is lowercased, so
                        // ?code=Shop yields "shop". data_id is optional and kept as given, and a
                        // missing code falls through to null.
                        if (pathString.lowercase() == "dl/destination") {
                            val query = url.parameters
                            val code = query["code"]?.lowercase()
                            val dataId = query["data_id"]
                            if (code != null) {
                                return DeepLinkResolverResult.Destination(
                                    code = code,
                                    dataId = dataId
                                )
                            }
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            // A malformed URL or any other failure inside the branch checks is reported as no
            // match instead of being thrown.
            return null
        }
        return null
    }

    private fun parseRegisterSpendingOnePOS(url: Url, forKPOS: Boolean): DeepLinkResolverResult.RegisterSpendingOnePOS? {
        // Reads the last non-empty segment, as <memberId>-<bu>-..., e.g. "123-kdp-abc" gives BU.KDP.
        val wrapCode = url.pathSegments.last { it.isNotEmpty() }

        // split always returns at least one element, so whether a result is produced depends on
        // the second part naming a known BU.
        val memberId = wrapCode.split("-").firstOrNull()
        // Matching is case-sensitive, so "123-K11-x" gives null.
        val bu = when (wrapCode.split("-").getOrNull(1)) {
            "k11" -> DeepLinkResolverResult.RegisterSpendingOnePOS.BU.K11
            "kdp" -> DeepLinkResolverResult.RegisterSpendingOnePOS.BU.KDP
            else -> null
        }

        return if (memberId != null && bu != null) {
            DeepLinkResolverResult.RegisterSpendingOnePOS(
                bu = bu,
                wrapCode = wrapCode,
                forKPOS = forKPOS
            )
        } else {
            null
        }
    }

    fun createDeeplinkWithDestination(
        code: String,
        dataId: String? = null
    ): String {
        val newUrl = URLBuilder()
        newUrl.protocol = URLProtocol.HTTPS
        newUrl.host = configuration.deeplinkResolverDestinationHost
        newUrl.path("dl/destination")
        newUrl.parameters.append("code", code)
        dataId?.let { newUrl.parameters.append("data_id", it) }
        return newUrl.build().toString()
    }

}
