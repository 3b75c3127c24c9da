/*
 * Maps a link to a K11, AppsFlyer or general action, or passes it to the next resolver when no
 * rule here applies. resolve screens out null input and hostless text first. It then tries the
 * configured API host (routed by resolveK11Path), the AppsFlyer host, the o2o.example host and a
 * retrieve_ticket path on any host, in that order. Paths are compared with equalsIgnoreCase after
 * every "v3/" and "v4/" is removed. Any throwable raised here, including by later resolvers, is
 * logged and becomes None(null).
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.EarnPointTransactionSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.K11DeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.equalsIgnoreCase

import timber.log.Timber

class K11DeepLinkResolver(nextResolver: DeepLinkResolver?, private val domainHelper: DomainHelper) :
    DeepLinkResolver(nextResolver) {
    override fun resolve(result: String?, source: DeepLinkSource, entryPoint: DeepLinkEntryPoint): OneAppDeepLinkActionType {
        try {
            // A null input ends resolution here with None, and later resolvers are never asked.
            val resultUrl = if (result == null) {
                return GeneralDeepLinkActionType.None(null)
            } else {
                Uri.parse(result)
            }
            val pathSegments = resultUrl.pathSegments ?: emptyList()
            // Plain text such as "ABC123" parses with no host, so it is left to later resolvers
            // instead of being matched by path.
            if (resultUrl.host.isNullOrBlank()) {
                return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
            }
            if (isConfiguredHost(domainHelper.k11ApiHostName, resultUrl.host)) {
                return resolveK11Path(result, pathSegments, source, entryPoint)
            }
            // This compares directly with the configured value, without the Uri parsing that
            // isConfiguredHost applies, so this setting must be a bare host to match.
            if (domainHelper.k11AppsFlyerDeepLinkHost.equalsIgnoreCase(resultUrl.host ?: "")) {
                return GeneralDeepLinkActionType.AppsFlyerLink(result)
            }
            if ((resultUrl.host ?: "").equalsIgnoreCase("o2o.example")) {
                return GeneralDeepLinkActionType.AppsFlyerLink(result.replace("o2o.example/link", domainHelper.k11AppsFlyerDeepLinkHost))
            }
            // Matches any host not caught above. Segments ["v4","retrieve_ticket"] join to
            // "v4/retrieve_ticket" and reduce to "retrieve_ticket".
            if (pathSegments.isNotEmpty() && getPath(pathSegments).replace("v3/", "").replace("v4/", "")
                    .equalsIgnoreCase("retrieve_ticket")
            ) {
                return K11DeepLinkActionType.FNBSWebTicket(result)
            }
            return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
        } catch (e: Throwable) {
            // Catching Throwable also covers failures inside nextResolver, so one failing resolver
            // yields None for the whole chain.
            Timber.e(e)
            return GeneralDeepLinkActionType.None(null)
        }
    }

    private fun isConfiguredHost(configuredHost: String, host: String?): Boolean {
        if (host.isNullOrBlank()) return false
        val expected = Uri.parse(configuredHost).host ?: configuredHost.trimEnd('/')
        return expected.equals(host, ignoreCase = true)
    }

    private fun resolveK11Path(
        result: String?,
        pathSegments: List<String>,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        // Version segments are removed from anywhere in the path, so "v3/dl/destination" and
        // "dl/destination" route the same way.
        val path = getPath(pathSegments).replace("v3/", "").replace("v4/", "")
        when {
            path.equalsIgnoreCase("dl/public_seating") -> {
                return K11DeepLinkActionType.PublicSeating(data = "https://publicseating.example/appindex.html")
            }
            path.equalsIgnoreCase("dl/vd_public_seating") -> {
                return K11DeepLinkActionType.PublicSeating(data = "https://vdpublicseating.example/appindex.html")
            }
            path.equalsIgnoreCase("dl/atelier_vd_sign_up") -> {
                return K11DeepLinkActionType.RegisterAtelier(data = PageCode.K11_REGISTER_ATELIER_VD.jsonKey)
            }
            path.equalsIgnoreCase("dl/atelier_kr_sign_up") -> {
                return K11DeepLinkActionType.RegisterAtelier(data = PageCode.K11_REGISTER_ATELIER_KR.jsonKey)
            }
            path.equalsIgnoreCase("dl/atelier_sk_sign_up") -> {
                return K11DeepLinkActionType.RegisterAtelier(data = PageCode.K11_REGISTER_ATELIER_SK.jsonKey)
            }
            path.equalsIgnoreCase("dl/destination") -> {
                return GeneralDeepLinkActionType.Destination(result)
            }
            else -> {
                // This needs exactly two raw segments, with no version stripping. "b2b/CODE1"
                // yields a coupon redeem for "CODE1", but "v3/b2b/CODE1" falls to the
                // three-segment rules.
                if (pathSegments.size == 2) {
                    if (pathSegments[0].equals("b2b", true) && pathSegments[1].isNotBlank()) {
                        return K11DeepLinkActionType.B2BCouponRedeem(pathSegments[1])
                    }
                }
                if (pathSegments.size >= 3) {
                    // The last segment is the parameter, and the rest, version-stripped, picks the
                    // route.
                    val parentPath = getPath(pathSegments.dropLast(1)).replace("v3/", "").replace("v4/", "")
                    when {
                        parentPath.equalsIgnoreCase("dl/auto_register_spending") -> {
                            val paymentSegment = pathSegments.lastOrNull()
                            // For "12345-KX" this gives channel "12345" and type "KX". A segment
                            // without "-" gives a null type, which is looked up as an empty key.
                            val paymentInput = paymentSegment?.split("-")
                            val paymentChannelId = paymentInput?.getOrNull(0)
                            val paymentType = paymentInput?.getOrNull(1)
                            // A channel id longer than 24 characters selects the OnePOS action
                            // carrying the whole segment. Otherwise the KPOS action carries only
                            // the channel id, e.g. "12345".
                            return if ((paymentChannelId?.length ?: 0) > 24) {
                                K11DeepLinkActionType.AutoRegisterSpendingOnePOS(
                                    data = paymentSegment,
                                    bu = EarnPointTransactionSource.getTypeByKey(paymentType ?: "")
                                )
                            } else {
                                K11DeepLinkActionType.AutoRegisterSpendingKPOS(
                                    data = paymentChannelId,
                                    bu = EarnPointTransactionSource.getTypeByKey(paymentType ?: "")
                                )
                            }
                        }
                        parentPath.equalsIgnoreCase("dl/member_activities") -> {
                            // e.g., <host>/dl/member_activities/<activity_id>
                            return K11DeepLinkActionType.MemberActivity(data = pathSegments.lastOrNull())
                        }
                        parentPath.equalsIgnoreCase("dl/qr_login") -> {
                            return K11DeepLinkActionType.QRCodeLogin(result)
                        }
                        else -> {
                            // Checked on the first two raw segments, so a version prefix stops
                            // this match. "dl/one-wallet/M1/C1" gives merchant "M1" and campaign
                            // "C1", passed campaign first. Missing segments become empty strings.
                            if (getPath(pathSegments.take(2)).equalsIgnoreCase("dl/one-wallet")) {
                                val merchantId = pathSegments.getOrNull(2)
                                val campaignUuid = pathSegments.getOrNull(3)
                                return K11DeepLinkActionType.WalletCouponRedeem(campaignUuid ?: "", merchantId ?: "")
                            }
                            return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
                        }
                    }
                }
                // Reached only when a path with fewer than three segments matched no route.
                return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
            }
        }
    }
}
