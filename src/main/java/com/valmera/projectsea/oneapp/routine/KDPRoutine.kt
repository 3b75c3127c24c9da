/*
 * Turns an AppBundle whose page code belongs to the KDP area into an Intent plus transition
 * settings, packaged as an AppRoutineResult. routeToKDPPage first drops null bundles, and drops
 * login-gated pages when no KDP user is logged in, then switches on the page code. Most branches
 * reuse the bundle as-is when it already has the destination's specific bundle type; otherwise
 * they build a default from an AnyPageAppBundle's mall code and dataId. Some branches
 * (KDP_USE_K_DOLLAR, KD Pay, the auction and top-up pages) instead send the request to a
 * before-login or verification screen, with the real destination carried as its targetBundle.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.base.appflow.beforeloginkdp.BeforeLoginKDPActivity
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubEndPoint
import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.beforeloginkdp.BeforeLoginKDPBundle
import com.valmera.projectsea.base.bundle.kd_auction_topup.BeforeLoginKDAuctionTopUpBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.bundle.kdp_redeem_code.KDPRedeemCodeBundle
import com.valmera.projectsea.base.bundle.kdpay.BeforeLoginKDpayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPointBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPEndPoint
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity
import com.valmera.projectsea.general.kdp.account.KDPAccountActivity
import com.valmera.projectsea.home.MemberClubKDPActivity
import com.valmera.projectsea.kdp_coupon.KDPCouponActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_redeem_code.presentation.KDPRedeemCodeActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.preloading.BeforeKDPayVerificationActivity
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivity
import com.valmera.projectsea.kdptopup.preloading.BeforeKDAuctionTopUpVerificationActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.webview.WebViewActivity

/**
 * Extension on APPRoutine with three outcomes. It returns null when it does not route. It returns
 * the receiver's handledResult when a matched page code gets a bundle type the branch cannot use.
 * Otherwise it returns a new AppRoutineResult holding the intent, the replace flag and the enter
 * style. A page code that is not listed in the when falls to the else branch and also returns
 * null.
 */
fun APPRoutine.routeToKDPPage(
    activity: Activity,
    bundle: AppBundle?
): AppRoutineResult? {
    // A null bundle ends routing at once with null, before the login check or any page code is
    // read.
    bundle ?: return null
    // Login-gated page codes return null, not handledResult, when KDPUserManager reports no
    // logged-in user. No intent is built in that case.
    if (bundle.pageCode.isNeedLogin && !KDPUserManager.isLogin()) return null
    // Defaults for the result. Most branches change enterStyle before they build their bundle.
    // Only the KDP_MEMBER_CENTER branch can set isReplaceActivity.
    var enterStyle = NavigationEnterStyle.FadeInFadeOut
    var isReplaceActivity = false
    // The when yields the Intent. A branch that uses return leaves the function directly and skips
    // building the AppRoutineResult at the end.
    val intent = when (bundle.pageCode) {
        PageCode.KDP_PARTNER_VISA_INTRO,
        PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE,
        PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION,
        PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA,
        PageCode.KDP_INSTANT_EARN_ADD_CARD_MASTER,
        PageCode.KDP_INSTANT_EARN_ADD_CARD_OCTOPUS,
        PageCode.KDP_INSTANT_EARN_LANDING,
        PageCode.KDP_INSTANT_EARN_LANDING_INFO -> {
            // Three cases. A KdpInstantEarnBundle is used unchanged. An AnyPageAppBundle is turned
            // into a default KdpInstantEarnBundle. Any other bundle type stops here with
            // handledResult.
            val bundleByEntryPoint = if (bundle is KdpInstantEarnBundle) {
                bundle
            } else if (bundle is AnyPageAppBundle) {
                val defaultAppStyle = AppStyle.KDP
                val defaultMallCode = bundle.mallCode
                val defaultPageCode = bundle.pageCode
                // Every branch of this when, including else, gives DeepLink. So the entry point
                // comes out as DeepLink unless the bundle's pageFromBundle overrides it below.
                val defaultEntryPoint: KdpInstantEarnEntryPoint = when (bundle.pageCode) {
                    PageCode.KDP_PARTNER_VISA_INTRO,
                    PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE,
                    PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION,
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA,
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_MASTER,
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_OCTOPUS,
                    PageCode.KDP_INSTANT_EARN_LANDING,
                    PageCode.KDP_INSTANT_EARN_LANDING_INFO -> KdpInstantEarnEntryPoint.DeepLink
                    else -> KdpInstantEarnEntryPoint.DeepLink
                }
                // Maps each page code to an instant-earn screen. For example,
                // KDP_INSTANT_EARN_ADD_CARD_MASTER gives AddCard(type = Master), and
                // KDP_PARTNER_VISA_INTRO shares AddCardType with
                // KDP_INSTANT_EARN_SELECT_CARD_TYPE.
                val defaultEndPoint: KdpInstantEarnEndPoint = when (bundle.pageCode) {
                    PageCode.KDP_PARTNER_VISA_INTRO,
                    PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE -> KdpInstantEarnEndPoint.AddCardType
                    PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION -> KdpInstantEarnEndPoint.AddCardTypeAfterRegistration
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA -> KdpInstantEarnEndPoint.AddCard(type = KdpInstantEarnEndPoint.AddCard.Type.Visa)
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_MASTER -> KdpInstantEarnEndPoint.AddCard(type = KdpInstantEarnEndPoint.AddCard.Type.Master)
                    PageCode.KDP_INSTANT_EARN_ADD_CARD_OCTOPUS -> KdpInstantEarnEndPoint.AddCard(type = KdpInstantEarnEndPoint.AddCard.Type.Octopus)
                    PageCode.KDP_INSTANT_EARN_LANDING -> KdpInstantEarnEndPoint.List
                    PageCode.KDP_INSTANT_EARN_LANDING_INFO -> KdpInstantEarnEndPoint.InformationPage
                    else -> KdpInstantEarnEndPoint.Preloading
                }
                // Arguments are passed by position in the order app style, mall code, page code,
                // entry point, end point, the same order used by the named call in the
                // KDP_INSTANT_EARN branch.
                val default = KdpInstantEarnBundle(
                    defaultAppStyle,
                    defaultMallCode,
                    defaultPageCode,
                    defaultEntryPoint,
                    defaultEndPoint
                )
                // When the page that started the navigation supplied a
                // KdpInstantEarnEntryPointBundle, its entry point is taken from that bundle. Any
                // other pageFromBundle, or none, leaves this null.
                val pageFromBundle = if (bundle.pageFromBundle is KdpInstantEarnEntryPointBundle) {
                    (bundle.pageFromBundle as KdpInstantEarnEntryPointBundle).entryPoint
                } else null

                // copy keeps the default's end point and page code and replaces only the entry
                // point. With a null override, the default bundle itself is used.
                pageFromBundle?.let {
                    default.copy(entryPoint = it)
                } ?: default
            } else return handledResult
            // Coming from registration keeps the default fade transition
            if (bundleByEntryPoint.entryPoint != KdpInstantEarnEntryPoint.AfterRegistration) {
                // The default path gives entry point DeepLink, so a deep-linked instant-earn page
                // slides in with LeftInLeftOut. Only AfterRegistration keeps FadeInFadeOut.
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            }
            KdpInstantEarnActivity.getIntent(activity, bundle = bundleByEntryPoint)
        }

        PageCode.KDP_MEMBER_CENTER -> {
            // enterStyle is set before the fallback bundle is built, so that bundle's
            // navigationEnterStyle records LeftInLeftOut as well. Most branches below follow the
            // same order.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val kdpMemberCenterBundle = if (bundle is MemberClubKDPBundle) {
                bundle
            } else {
                MemberClubKDPBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    endPoint = MemberClubKDPEndPoint.Main(),
                    navigationEnterStyle = enterStyle
                )
            }
            // The replace flag comes only from the member-club bundle. A bundle passed in may
            // request it, while the fallback relies on the bundle's own default.
            isReplaceActivity = kdpMemberCenterBundle.isReplaceActivity
            MemberClubKDPActivity.getIntent(activity, kdpMemberCenterBundle).apply {
                // Assigning flags replaces any flags getIntent may already have set with
                // FLAG_ACTIVITY_CLEAR_TOP alone. It does not add to them.
                if (isReplaceActivity) flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        PageCode.KDP_ABOUT_KDP -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            AboutClubActivity.getIntent(
                activity,
                bundle = if (bundle is AboutClubBundle) {
                    bundle
                } else {
                    // The fallback uses MallCode.Empty and a fixed page code, not the incoming
                    // bundle's mall code.
                    AboutClubBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.KDP_ABOUT_KDP,
                        endPoint = AboutClubEndPoint.Main,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_USE_K_DOLLAR -> {
            // A BeforeLoginKDPBundle opens UseKDollarActivity directly with a slide transition.
            // Any other bundle is wrapped as the targetBundle of a new BeforeLoginKDPBundle.
            if (bundle is BeforeLoginKDPBundle) {
                enterStyle = NavigationEnterStyle.LeftInLeftOut
                Intent(activity, UseKDollarActivity::class.java)
            } else {
                val defaultPageCode = PageCode.KDP_USE_K_DOLLAR
                // The dialog style follows the mall code of the user's current location, not the
                // incoming bundle. In this path the outer enterStyle stays FadeInFadeOut, while
                // the wrapper bundle carries LeftInLeftOut.
                val appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode

                BeforeLoginKDPActivity.getIntent(
                    activity,
                    BeforeLoginKDPBundle(
                        pageCode = defaultPageCode,
                        targetBundle = bundle,
                        dialogAppStyle = appStyle,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }

        // This branch and the next two open KDPMembershipActivity with the same fallback shape.
        // They differ only in endPoint and pageCode, so a passed-in KDPMembershipBundle decides
        // the screen by itself.
        PageCode.KDP_USE_K_DOLLAR_BALANCE -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPMembershipActivity.getIntent(
                activity,
                bundle = if (bundle is KDPMembershipBundle) {
                    bundle
                } else {
                    KDPMembershipBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        endPoint = KDPMembershipEndPoint.KDollarBalance,
                        pageCode = PageCode.KDP_USE_K_DOLLAR_BALANCE,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_PURCHASE_HISTORY -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPMembershipActivity.getIntent(
                activity,
                bundle = if (bundle is KDPMembershipBundle) {
                    bundle
                } else {
                    KDPMembershipBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        endPoint = KDPMembershipEndPoint.PurchaseHistory,
                        pageCode = PageCode.KDP_PURCHASE_HISTORY,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_LINKED_MEMBERSHIP -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPMembershipActivity.getIntent(
                activity,
                bundle = if (bundle is KDPMembershipBundle) {
                    bundle
                } else {
                    KDPMembershipBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        endPoint = KDPMembershipEndPoint.LinkedMembership,
                        pageCode = PageCode.KDP_LINKED_MEMBERSHIP,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_MERCHANT_LIST -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            MerchantActivity.getIntent(
                activity,
                bundle = if (bundle is MerchantBundle) {
                    bundle
                } else {
                    MerchantBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.Empty,
                        endPoint = MerchantEndPoint.Listing(),
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        // Only an AccountBundle can open the account screen. No default bundle is built, so any
        // other type returns handledResult.
        PageCode.KDP_SELECT_ACCOUNT -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle !is AccountBundle) return handledResult
            KDPAccountActivity.getIntent(activity, bundle)
        }

        PageCode.KDP_MEMBER_KD_HISTORY -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPMembershipActivity.getIntent(
                activity,
                bundle = if (bundle is KDPMembershipBundle) {
                    bundle
                } else {
                    // Unlike the three membership branches above, this fallback needs an
                    // AnyPageAppBundle and keeps that bundle's own page code. enterStyle is passed
                    // by position as the last argument.
                    if (bundle !is AnyPageAppBundle) return handledResult
                    KDPMembershipBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = bundle.pageCode,
                        endPoint = KDPMembershipEndPoint.KDollarHistory,
                        enterStyle
                    )
                }
            )
        }

        PageCode.KDP_MEMBER_KD_ON_HOLD_INFO -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPMembershipActivity.getIntent(
                activity,
                bundle = if (bundle is KDPMembershipBundle) {
                    bundle
                } else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    KDPMembershipBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = bundle.pageCode,
                        endPoint = KDPMembershipEndPoint.KDollarOnHoldInfo(bundle.dataId ?: ""),
                        enterStyle
                    )
                }
            )
        }

        // Always builds a new WebViewBundle, whatever the incoming bundle type. It uses a fixed
        // wallet link from GlobalWebsite, a header title looked up by string key, and fixed page
        // id and name values.
        PageCode.KDP_MEMBER_MY_WALLET -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            WebViewActivity.getIntent(
                activity,
                WebViewBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    webViewFragmentArgument = WebViewFragmentArgument(
                        themeModel = getWebViewTheme(
                            AppStyle.KDP,
                            WebViewType.WITH_CONTROLLER_AND_HEADER
                        ),
                        navigationEnterStyle = enterStyle,
                        url = GlobalWebsite.kdpMyWalletLink,
                        title = getAppString("v4_kdp_member_my_wallet_header"),
                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                        pageId = "kdp-member-mywallet",
                        pageName = "KDP-Member-MyWallet"
                    )
                )
            )
        }

        // This branch and the next three open KDPPointConversionCitiActivity. A
        // KDPPointConversionBundle passes through unchanged. Otherwise an AnyPageAppBundle is
        // required, else handledResult is returned.
        PageCode.KDP_CONVERSION_LIST -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPPointConversionCitiActivity.getIntent(
                activity,
                bundle = if (bundle is KDPPointConversionBundle) {
                    bundle
                } else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    KDPPointConversionBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KDP_CONVERSION_LIST,
                        endPoint = KDPPointConversionEndPoint.Listing,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_CONVERSION_PARTNER_HOME -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPPointConversionCitiActivity.getIntent(
                activity,
                bundle = if (bundle is KDPPointConversionBundle) {
                    bundle
                } else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    // The partner-home fallback shows the Listing end point but keeps
                    // KDP_CONVERSION_PARTNER_HOME as its page code.
                    KDPPointConversionBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KDP_CONVERSION_PARTNER_HOME,
                        endPoint = KDPPointConversionEndPoint.Listing,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPPointConversionCitiActivity.getIntent(
                activity,
                bundle = if (bundle is KDPPointConversionBundle) {
                    bundle
                } else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    // dataId must parse as a Long. For example, "42" gives CitiEnrollment(42). A
                    // null or non-numeric id, such as "abc", falls back to the conversion listing
                    // with page code KDP_CONVERSION_LIST.
                    bundle.dataId?.toLongOrNull()?.let {
                        KDPPointConversionBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = bundle.mallCode,
                            pageCode = PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT,
                            endPoint = KDPPointConversionEndPoint.CitiEnrollment(it),
                            navigationEnterStyle = enterStyle
                        )
                    } ?: KDPPointConversionBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KDP_CONVERSION_LIST,
                        endPoint = KDPPointConversionEndPoint.Listing,
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KDP_CONVERSION_CITI_TNC -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPPointConversionCitiActivity.getIntent(
                activity,
                bundle = if (bundle is KDPPointConversionBundle) {
                    bundle
                } else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    // Here a missing or non-numeric dataId returns null rather than a listing or
                    // handledResult. For example, "7" gives Tnc(dataId = 7, type = Landing).
                    val itemId = bundle.dataId?.toLongOrNull() ?: return null
                    KDPPointConversionBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KDP_CONVERSION_CITI_TNC,
                        endPoint = KDPPointConversionEndPoint.Tnc(
                            dataId = itemId,
                            type = KDPPointConversionEndPoint.Tnc.TncType.Landing
                        ),
                        navigationEnterStyle = enterStyle
                    )
                }
            )
        }

        PageCode.KD_PAY_FLOW_ENTRANCE -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // A KDPayBundle goes straight to the transaction screen. A BeforeLoginKDpayBundle goes
            // to the verification screen first. Any other type returns handledResult.
            if (bundle is KDPayBundle) KDPayTransactionActivity.getIntent(activity, bundle)
            else if (bundle !is BeforeLoginKDpayBundle) return handledResult
            else BeforeKDPayVerificationActivity.getIntent(activity, bundle)
        }

        PageCode.KDP_REDEEM_CODE -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KDPRedeemCodeActivity.getIntent(
                activity,
                if (bundle is KDPRedeemCodeBundle) bundle
                else {
                    if (bundle !is AnyPageAppBundle) return handledResult
                    KDPRedeemCodeBundle(
                        AppStyle.KDP,
                        bundle.mallCode,
                        PageCode.KDP_REDEEM_CODE
                    )
                }
            )
        }

        PageCode.KDP_INSTANT_EARN -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            KdpInstantEarnActivity.getIntent(
                activity,
                if (bundle is KdpInstantEarnBundle) bundle
                else {
                    // The fallback marks the entry as KdpMemberHome and starts at Preloading. The
                    // transition here is always LeftInLeftOut, whatever the entry point.
                    if (bundle !is AnyPageAppBundle) return handledResult
                    KdpInstantEarnBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KDP_INSTANT_EARN,
                        KdpInstantEarnEntryPoint.KdpMemberHome,
                        KdpInstantEarnEndPoint.Preloading,
                    )
                }
            )
        }

        // This branch and the auction, top-up and product-detail branches below share one pattern.
        // A WebViewBundle opens the web view directly. An AnyPageAppBundle first goes through the
        // verification screen, with the web view bundle as its target. Any other type returns
        // handledResult.
        PageCode.KD_AUCTION -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_AUCTION,
                        webViewFragmentArgument = WebViewFragmentArgument.getKdAuctionInstance(bundle.dataId)
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_TOP_UP -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_TOP_UP,
                        webViewFragmentArgument = WebViewFragmentArgument.getKdTopUpInstance()
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_TOP_UP_CASHOUT -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_TOP_UP_CASHOUT,
                        webViewFragmentArgument = WebViewFragmentArgument.getKdTopUpCashOutInstance()
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_AUCTION_PRODUCT_DETAIL -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_AUCTION_PRODUCT_DETAIL,
                        webViewFragmentArgument = WebViewFragmentArgument.getAuctionProductDetailInstance(
                            productId = bundle.dataId ?: ""
                        )
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_FLASH_SALES_PRODUCT_DETAIL -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_FLASH_SALES_PRODUCT_DETAIL,
                        webViewFragmentArgument = WebViewFragmentArgument.getFlashSalesProductDetailInstance(
                            productId = bundle.dataId ?: ""
                        )
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_YEAR_ROUND_PRODUCT_DETAIL -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_YEAR_ROUND_PRODUCT_DETAIL,
                    targetBundle = WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.KD_YEAR_ROUND_PRODUCT_DETAIL,
                        webViewFragmentArgument = WebViewFragmentArgument.getYearRoundProductDetailInstance(
                            productId = bundle.dataId ?: ""
                        )
                    ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KD_TOP_UP_HISTORY -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut

            if (bundle is WebViewBundle) WebViewActivity.getIntent(activity, bundle)
            else if (bundle !is AnyPageAppBundle) return handledResult
            else BeforeKDAuctionTopUpVerificationActivity.getIntent(
                activity,
                BeforeLoginKDAuctionTopUpBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_AUCTION,
                    targetBundle =
                    if (GlobalOneAppData.nDollarEnabled)
                        KDPMembershipBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = bundle.mallCode,
                            endPoint = KDPMembershipEndPoint.PurchaseHistory,
                            pageCode = PageCode.KDP_PURCHASE_HISTORY,
                            navigationEnterStyle = enterStyle
                        )
                    else
                        WebViewBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = bundle.mallCode,
                            pageCode = PageCode.KD_TOP_UP_HISTORY,
                            webViewFragmentArgument = WebViewFragmentArgument.getKdTopUpHistoryInstance()
                        ),
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
                )
            )
        }

        PageCode.KDP_MY_COUPON -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            if (bundle !is AnyPageAppBundle) return handledResult
            // This sets appStyle on the caller's own bundle object rather than on a copy, so the
            // caller sees the KDP style afterwards too.
            bundle.appStyle = AppStyle.KDP
            KDPCouponActivity.getIntent(activity, bundle)
        }

        PageCode.KD_COUPON_DETAIL -> {
            // The coupon detail page uses the FadeIn transition, while KDP_MY_COUPON slides in.
            // Both open KDPCouponActivity with the same mutated bundle.
            enterStyle = NavigationEnterStyle.FadeIn
            if (bundle !is AnyPageAppBundle) return handledResult
            bundle.appStyle = AppStyle.KDP
            KDPCouponActivity.getIntent(activity, bundle)
        }

        else -> return null
    }
    // Only branches that produced an intent reach this point. The result carries any enterStyle
    // and isReplaceActivity changes that branch made.
    return AppRoutineResult(
        intent = intent,
        isReplace = isReplaceActivity,
        enterStyle = enterStyle
    )
}
