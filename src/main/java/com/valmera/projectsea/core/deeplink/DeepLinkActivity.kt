/*
 * Entry activity for links arriving from outside the app: it decides whether an incoming URI
 * belongs to another app, and otherwise forwards it to the splash screen with a bundle naming the
 * destination. onCreate first runs the routing handlers in version order. A direction to another
 * app hands off through InterAppRouter, a direction to the current app may rewrite the URI, and
 * NOT_SUPPORT sets a flag for the not-support page. The resulting URI loses any app-specific
 * prefix and is dispatched by host to handleRawDeepLink or handleAppsFlyerOneLink. A Facebook
 * deferred app link is then checked the same way, and both handlers set
 * GlobalOneAppData.deepLinkBu before starting the splash.
 */
package com.valmera.projectsea.core.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.applinks.AppLinkData
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity
import timber.log.Timber

/**
 * [DeepLinkActivity] support the intent which send from OutSide App
 */
internal class DeepLinkActivity : BaseAppCompatActivity() {

    /**
     * Left empty so the base activity's start action does nothing for this forwarding-only screen.
     */
    override fun onStartAction() {
        // NO-OP
    }

    /**
     * Must stay declared above routingHandlersByVersion: property initializers run in order, and
     * that map calls getDomainHelper() while it is being built.
     */
    private val domainHelperLazy = lazy {
        OneAppDomainHelper()
    }

    // Routes a deep link to another target app
    private val interAppRouter = InterAppRouter(
        context = this,
        outGoingAppChannelProvider = OutGoingAppChannelProvider(
            context = this
        )
    )

    /**
     * A separate provider instance from the one inside interAppRouter, shared by all the routing
     * handlers. It is declared before the map that uses it.
     */
    private val appChannelProvider = OutGoingAppChannelProvider(
        context = this
    )

    // minSupportVersion to Handler mapping
    private val routingHandlersByVersion =
        mapOf<AppRoutingMinSupportVersion, List<DeepLinkInterAppRoutingHandler>>(
            AppRoutingMinSupportVersion.V11510 to listOf(
                ScanReceiptInterAppAppRoutingHandler(
                    appChannelProvider,
                    getDomainHelper()
                ),

                KDPayAppRoutingHandler(
                    appChannelProvider,
                    getDomainHelper()
                )
            ),
            AppRoutingMinSupportVersion.V11610 to listOf(
                B2BRedeemRoutingHandler(
                    appChannelProvider,
                    getDomainHelper()
                )
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scenario: Normal Deep Link - From Intent
        val rawInputUri = intent.data
        // URIs the router already tags as app-specific skip the handler search entirely and only
        // have their prefix removed further down.
        val isAppSpecificUri = rawInputUri?.let { interAppRouter.isAppSpecifiedUri(it) } ?: false
        var updatedUri: Uri? = null
        var shouldShowNotSupportAppForSpecificInput = false
        // mapOf keeps insertion order, so the V11510 handlers run before the V11610 ones, and each
        // handler's directions are tried in list order.
        if (rawInputUri != null && !isAppSpecificUri) {
            // Stops at the first direction to the current app or to the not-support page,
            // leaves this activity once another app has been opened
            search@ for ((minSupportVersion, handlers) in routingHandlersByVersion) {
                for (handler in handlers) {
                    // A handler that returns null, or an empty list, just passes control to the
                    // next handler.
                    val directions = handler.checkHasInterAppDirection(rawInputUri) ?: continue
                    for (direction in directions) {
                        // If the running app is itself a candidate, the link stays here, using
                        // whatever URI the handler supplied.
                        if (direction.outGoingAppChannel == interAppRouter.currentAppChannel) {
                            updatedUri = direction.updatedUri
                            break@search
                        }
                        if (direction.outGoingAppChannel == OutGoingAppChannel.NOT_SUPPORT) {
                            shouldShowNotSupportAppForSpecificInput = true
                            break@search
                        }
                        // Tries to open the other app, passing the group's minimum version. If
                        // that fails, the next direction in the list is tried. For example, with
                        // [KDP, K11, AL] running in AL, a failed KDP hand-off can still reach AL
                        // and keep the link here.
                        val isSuccess = interAppRouter.routeToSpecificApp(
                            outGoingAppChannel = direction.outGoingAppChannel,
                            uri = direction.updatedUri,
                            minVersion = minSupportVersion
                        )

                        // Returning here skips the splash launch and the Facebook check below.
                        if (isSuccess) {
                            finish()
                            return
                        }
                    }
                }
            }
        }

        // A URI rewritten by a handler takes precedence over the raw one.
        val targetUri = (updatedUri ?: rawInputUri)?.let { uri ->
            if (interAppRouter.isAppSpecifiedUri(uri)) {
                interAppRouter.removeAppSpecifiedPrefix(uri)
            } else {
                uri
            }
        }

        // Inside this block, intent names the target Uri, not the activity's Intent.
        targetUri?.let { intent ->
            val paths = intent.pathSegments ?: emptyList()
            Timber.d("Intent Target Uri: $intent")

            // A host matching the app's own domains goes to the raw page-code mapping, and an
            // AppsFlyer host goes to OneLink handling. Any other host starts nothing from the
            // intent.
            if (!getDomainHelper().getMatchedHost(intent.host).isNullOrEmpty()) {
                handleRawDeepLink(
                    data = intent,
                    paths = paths,
                    shouldShowNotSupportApp = shouldShowNotSupportAppForSpecificInput
                )
            } else if (!getDomainHelper().getMatchedAppsFlyerHost(intent.host).isNullOrEmpty()) {
                handleAppsFlyerOneLink(targetUri)
            }
        }

        // AppsFlyer - Facebook deferred deep link
        val appLinkData = AppLinkData.createFromActivity(this)
        // Checked independently of the intent handling above, on every launch that gets this far.
        appLinkData?.run {
            val facebookTargetUri = this.targetUri
            Timber.d("AppLinkData Target Uri: $facebookTargetUri")

            // Only target URIs whose scheme is recognised by the domain helper are considered.
            val facebookSchemeRegex = getDomainHelper().getMatchedScheme(facebookTargetUri?.scheme)
            if (facebookSchemeRegex?.isNotEmpty() == true) {
                // falls back to the OneLink when there is no target_url or no host in it
                facebookTargetUri?.getQueryParameter("target_url")?.let { targetUrl ->
                    Timber.d("AppLinkData from URI scheme: Facebook; Target Url: $targetUrl")

                    // If the parsed target_url has no host, nothing is started for it.
                    val realTargetUri = Uri.parse(targetUrl)
                    val realPaths = realTargetUri?.pathSegments ?: emptyList()
                    realTargetUri?.host?.let { host ->
                        if (!getDomainHelper().getMatchedHost(host).isNullOrEmpty()) {
                            handleRawDeepLink(
                                data = realTargetUri,
                                paths = realPaths,
                                shouldShowNotSupportApp = shouldShowNotSupportAppForSpecificInput
                            )
                        } else if (!getDomainHelper().getMatchedAppsFlyerHost(host).isNullOrEmpty()) {
                            handleAppsFlyerOneLink(realTargetUri)
                        } else if (equalsIgnoreCase(host, "o2o.retail.example")) {
                            handleAppsFlyerOneLink(
                                Uri.parse(
                                    targetUrl.replace(
                                        "o2o.retail.example/link",
                                        getDomainHelper().k11AppsFlyerDeepLinkHost,
                                        false
                                    )
                                )
                            )
                        }
                    }

                } ?: run {
                    // Without a target_url, the Facebook URI itself is treated as a OneLink.
                    Timber.d("AppLinkData from URI scheme: AppsFlyer OneLink fallback")

                    handleAppsFlyerOneLink(facebookTargetUri)
                }
            }
        }

        // Reached after every branch, so this activity never stays on screen.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent only. onCreate does not run again, so the new link is not
        // routed here.
        setIntent(intent)
    }

    private fun getDomainHelper(): OneAppDomainHelper {
        return domainHelperLazy.value
    }

    /**
     * Callers must pass a non-empty list, which handleRawDeepLink checks first. Example:
     * ["dl","mk","123"] gives "dl/mk/123".
     */
    private fun joinPathSegments(paths: List<String>): String {
        var joinedPath = ""
        for (i in 0 until paths.size - 1) {
            joinedPath += "${paths[i]}/"
        }
        joinedPath += "${paths[paths.size - 1]}"
        return joinedPath
    }

    /**
     * OneApp Raw Deep Link, Conditions are defined by Codes
     */
    private fun handleRawDeepLink(data: Uri?, paths: List<String>, shouldShowNotSupportApp: Boolean) {
        // A null URI or an empty path starts nothing, and the activity simply finishes.
        data?.let {
            if (paths.isNotEmpty()) {
                val path = joinPathSegments(paths)
                Timber.d("handleRawDeepLink - path: $path")

                // Common Pattern: no dataId /e.g. {scheme/domain/dl/${pageCode}?${query}
                var destinationId: String? = null
                var dataId: String? = null
                var toMallCode: String? = null

                // Whole-path matches are case-insensitive. Only the first four pages also accept
                // the form without the "dl/" prefix.
                if (equalsIgnoreCase(path, "dl/home") || equalsIgnoreCase(path, "home")) {
                    destinationId = Constants.PAGE_CODE_HOME
                } else if (equalsIgnoreCase(path, "dl/klub11_my_account") ||
                    equalsIgnoreCase(path, "klub11_my_account")
                ) {
                    destinationId = Constants.PAGE_CODE_MEMBERSHIP
                } else if (equalsIgnoreCase(path, "dl/klub11_privileges") ||
                    equalsIgnoreCase(path, "klub11_privileges")
                ) {
                    destinationId = Constants.PAGE_CODE_PRIVILEGE_PROMOTION_LIST
                } else if (equalsIgnoreCase(path, "dl/k_dollar") ||
                    equalsIgnoreCase(path, "k_dollar")
                ) {
                    destinationId = Constants.PAGE_CODE_USE_K_DOLLAR
                } else if (equalsIgnoreCase(path, "dl/web-ticket")) {
                    destinationId = Constants.PAGE_CODE_HOME_FNBS_WEB_TICKET
                    // The "data" query value may be absent, leaving dataId null.
                    dataId = it.getQueryParameter("data")
                } else if (equalsIgnoreCase(path, "dl/public_seating")) {
                    destinationId = Constants.PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY
                    // These seating pages get a fixed web address as their data id rather than
                    // anything from the link.
                    dataId = "https://publicseating.retail.example/appindex.html"
                } else if (equalsIgnoreCase(path, "dl/vd_public_seating")) {
                    destinationId = Constants.PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY
                    dataId = "https://vdpublicseating.retail.example/appindex.html"
                } else if (equalsIgnoreCase(path, "dl/klub_year-round_merchants_offers")) {
                    destinationId = Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_LIST
                } else if (equalsIgnoreCase(path, "dl/klub_birthday_delights")) {
                    destinationId = Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_LIST
                } else if (equalsIgnoreCase(path, "dl/atelier_vd_sign_up")) {
                    destinationId = Constants.PAGE_CODE_REGISTER_ATELIER_VD
                } else if (equalsIgnoreCase(path, "dl/atelier_kr_sign_up")) {
                    destinationId = Constants.PAGE_CODE_REGISTER_ATELIER_KR
                } else if (equalsIgnoreCase(path, "dl/atelier_sk_sign_up")) {
                    destinationId = Constants.PAGE_CODE_REGISTER_ATELIER_SK
                } else if (equalsIgnoreCase(path, "dl/destination")) {
                    // e.g. dl/destination?code=${pageCode}&data_id=${dataId}&mall_code=${mallCode}
                    destinationId = it.getQueryParameter("code")
                    // Missing query values stay null. A missing code leaves destinationId null, so
                    // the bundle falls back to the raw URL.
                    dataId = it.getQueryParameter("data_id")
                    toMallCode = it.getQueryParameter("mall_code")
                } else if (paths.size >= 2) {
                    // Common Pattern: dataId /e.g. {scheme/domain/dl/${pageCode}/${dataId}?${query}
                    val deepLinkCode = "${paths[0]}/${paths[1]}"
                    // The third segment becomes dataId and later segments are ignored. Example:
                    // dl/klub_promotions/42/x gives a promotion detail page with dataId "42". A
                    // bare two-segment dl/klub_birthday_delights already matched the list page
                    // above.
                    if (paths.size >= 3) {
                        dataId = paths[2]
                    }

                    if (equalsIgnoreCase(deepLinkCode, "dl/mk")) {
                        destinationId = Constants.PAGE_CODE_MANUAL_KEY_REGISTRATION
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/member_activities")) {
                        destinationId = Constants.PAGE_CODE_HOME_MEMBER_ACTIVITY
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/qr_login")) {
                        // QR login passes the whole link as dataId, replacing any segment taken
                        // above.
                        destinationId =
                            Constants.PAGE_CODE_HOME_QR_CODE_LOGIN
                        dataId =
                            data.toString()
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/klub_year-round_merchants_offers")) {
                        destinationId = Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_DETAIL
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/klub_birthday_delights")) {
                        destinationId = Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_DETAIL
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/klub_promotions")) {
                        destinationId = Constants.PAGE_CODE_PRIVILEGE_PROMOTION_DETAIL
                    } else if (equalsIgnoreCase(deepLinkCode, "dl/auto_register_spending")) {
                        // When the not-support flag is set, destinationId stays null, so the raw
                        // URL is forwarded instead of this page code.
                        if (shouldShowNotSupportApp.not()) {
                            destinationId = Constants.PAGE_CODE_AUTO_REGISTER_SPENDING
                        }
                    }
                }

                Timber.d("handleDeepLink - destinationId: $destinationId dataId: $dataId toMallCode: $toMallCode")

                // Stored globally before the splash starts. A missing host is looked up as an
                // empty string.
                GlobalOneAppData.deepLinkBu = getDomainHelper().getBuFromHostList(it.host ?: "")

                // When no page code matched, the raw URL fills both the destination and the fifth
                // field. Otherwise the fifth field is null, e.g. "dl/home" sends the home code and
                // null.
                val deepLinkBundle =
                    OneAppSplashBundle.AppRawDeepLink(
                        GlobalOneAppData.deepLinkBu,
                        destinationId ?: data.toString(),
                        dataId,
                        toMallCode,
                        if (destinationId == null) data.toString() else null,
                        shouldShowNotSupportApp
                    )

                val startIntent = OneAppSplashActivity.getIntent(
                    this,
                    deepLinkBundle
                )

                startActivity(startIntent)

                // disable default open activity animation
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * The business unit comes from the scheme first. An empty result from that lookup falls back
     * to the host.
     */
    private fun handleAppsFlyerOneLink(data: Uri?) {
        GlobalOneAppData.deepLinkBu = getDomainHelper().getBuFromSchemeList(data?.scheme ?: "")
        if (GlobalOneAppData.deepLinkBu == "") {
            GlobalOneAppData.deepLinkBu = getDomainHelper().getBuFromHostList(data?.host ?: "")
        }
        // The full link string is sent both as the destination and as the fifth field, with no
        // data id or mall code.
        val deepLinkBundle = OneAppSplashBundle.AppAppsFlyerOneLink(
            GlobalOneAppData.deepLinkBu,
            data?.toString(),
            null,
            null,
            data?.toString()
        )

        val startIntent = OneAppSplashActivity.getIntent(
            this,
            deepLinkBundle
        )

        startActivity(startIntent)

        // disable default open activity animation
        overridePendingTransition(0, 0)
    }
}
