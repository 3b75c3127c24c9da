/*
 * Turns an AppBundle's page code into navigation for the one-app pages. The matching `when` branch
 * fills three locals (the Intent to start, whether the current activity is replaced, and the enter
 * animation), and the end of the function packs them into an AppRoutineResult. Alias page codes
 * such as NOTIFICATION_K11 or TERM_OF_USE_KDP_NEW build a canonical bundle, pass it to routeToPage
 * and return handledResult with no intent of their own. Branches that get the wrong bundle subtype
 * also return handledResult, so the code counts as handled even though nothing opens. Unknown page
 * codes return null, and the HOME_CATEGORIES branch both reads and updates the current mall in
 * GlobalOneAppData.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.nativebrowser.NativeBrowserBundle
import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.base.bundle.notification.NotificationEndPoint
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.bundle.settings.PersonalizedBundle
import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.bundle.settings.SettingsEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCStartAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerActivity
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewActivity
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.ui.video.BasicVideoPageBundle
import com.valmera.projectsea.base.ui.video.BasicYoutubeVideoActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.openExternalBrowser
import com.valmera.projectsea.base.utils.style.theme.getLocationSwitcherTheme
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.deeplink.DeepLinkProcessActivity
import com.valmera.projectsea.general.kdp.qrcode.KDPQRCodeActivity
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.entity.HomeFeedBundle
import com.valmera.projectsea.locationswitcher.ui.LocationSwitcherBottomFragment
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.notification.membercenter.NotificationActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult
import com.valmera.projectsea.oneapp.onboard.mallselection.ui.OneAppMallSelectionActivity
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity
import com.valmera.projectsea.privatepolicy.PrivatePolicyActivity
import com.valmera.projectsea.registerspending.RegisterSpendingActivity
import com.valmera.projectsea.scanqrcode.scan.ScanQRCodeActivity
import com.valmera.projectsea.settings.SettingsActivity
import com.valmera.projectsea.settings.personalized.PersonalizedSettingActivity
import com.valmera.projectsea.tandc.TandCActivity
import com.valmera.projectsea.tandc.TandCStartAppActivity
import com.valmera.projectsea.webview.WebViewActivity
import org.json.JSONObject

/**
 * Routes [any] to its one-app page. Returns null for page codes not handled here,
 * and the handled result when the page was opened directly or by another route.
 */
fun APPRoutine.routeToOneAppPage(activity: Activity, any: AppBundle?): AppRoutineResult? {
    // A null bundle is reported the same way as an unknown page code, so the caller treats it as
    // not handled here.
    if (any == null) {
        return null
    }

    // FadeInFadeOut stays the animation for every branch that never sets _customEnterStyle, for
    // example APP_SPLASH, HOME_CATEGORIES, MEMBER_QR_CODE and LOCATION_MALL_SELECTION.
    val defaultEnterStyle = NavigationEnterStyle.FadeInFadeOut

    // Every branch that reaches the final return assigns this, so the result built at the end
    // always carries an intent.
    var _intent: Intent? = null
    // Becomes the result's isReplace flag. Only the APP_SPLASH, APP_TERM, HOME_CATEGORIES and
    // LOCATION_MALL_SELECTION branches set it to true.
    var _isNeedFinishActAfterStart = false
    // Branches either overwrite this with a fixed style or copy navigationEnterStyle from an
    // incoming typed bundle.
    var _customEnterStyle = defaultEnterStyle



    // Each branch does one of three things: it falls through with the locals set, it returns
    // handledResult after acting itself (re-routing, driving a view model, showing a fragment,
    // opening a browser), or it returns handledResult because the bundle type does not fit. Only
    // the else branch returns null.
    when (any.pageCode) {
        // Any non-splash bundle carrying this code is replaced by a fresh AppLaunch splash bundle.
        PageCode.APP_SPLASH -> {
            val bundle = if (any is OneAppSplashBundle) {
                any
            } else {
                OneAppSplashBundle.AppLaunch()
            }
            _intent = OneAppSplashActivity.getIntent(activity, bundle)
            // Assigning flags replaces any flags getIntent may have set. NEW_TASK with CLEAR_TASK
            // empties the task, so the splash becomes its only activity.
            _intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            _isNeedFinishActAfterStart = true
        }
        PageCode.APP_TERM -> {
            // The term screen replaces the caller, and its animation comes from the bundle rather
            // than from a fixed style.
            _isNeedFinishActAfterStart = true

            val bundle = if (any is TandCStartAppBundle) {
                any
            } else {
                // A fallback bundle takes the application-level style and the currently selected
                // mall, ignoring the incoming bundle's style and mall.
                var appStyle = AppStyle.styleByAppApplication
                val mallCode = GlobalOneAppData.curLocationMallCode

                TandCStartAppBundle(
                    appStyle = appStyle,
                    mallCode = mallCode
                )
            }

            // Read after the bundle is chosen, so the fallback bundle's default
            // navigationEnterStyle is used when no TandCStartAppBundle was given.
            _customEnterStyle = bundle.navigationEnterStyle

            _intent = TandCStartAppActivity.getIntent(activity, bundle)
        }
        // The QR payload must come as an AnyPageAppBundle. A QR code that maps to no HomeBundle
        // opens nothing but still counts as handled.
        PageCode.HOME_QRCODE -> {
            if (any !is AnyPageAppBundle) {
                return handledResult
            }

            val bundle = HomeEndPoint.GotoHomeQRCode.getHomeBundleByQRCode(any)

            if (bundle != null) {
                routeToPage(activity, bundle)
            }

            return handledResult
        }
        // An existing NotificationBundle is used as is. Any other bundle becomes a
        // Default-endpoint bundle with MallCode.Empty, whatever mall the caller had.
        PageCode.NOTIFICATION -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            val bundle = if (any is NotificationBundle) {
                any
            } else {
                NotificationBundle(
                    appStyle = any.appStyle,
                    mallCode = MallCode.Empty,
                    pageCode = any.pageCode,
                    endPoint = NotificationEndPoint.Default,
                    navigationEnterStyle = _customEnterStyle,
                )
            }

            _intent = NotificationActivity.getIntent(activity, bundle)
        }
        // Alias code: it re-routes as a NOTIFICATION bundle with the K11 endpoint, keeping the
        // caller's style and mall.
        PageCode.NOTIFICATION_K11 -> {
            val bundle = NotificationBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                pageCode = PageCode.NOTIFICATION,
                endPoint = NotificationEndPoint.K11,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // Same aliasing as NOTIFICATION_K11, but with the AL endpoint.
        PageCode.NOTIFICATION_NWC -> {
            val bundle = NotificationBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                pageCode = PageCode.NOTIFICATION,
                endPoint = NotificationEndPoint.AL,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
            routeToPage(activity, bundle)

            return handledResult
        }
        // With an AnyPageAppBundle, dataId is passed into the ALEstate endpoint (null becomes "").
        // Any other bundle type falls back to the plain AL endpoint, the same as NOTIFICATION_NWC.
        PageCode.NOTIFICATION_NWC_RESIDENT -> {
            if (any is AnyPageAppBundle) {
                val bundle = NotificationBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = PageCode.NOTIFICATION,
                    endPoint = NotificationEndPoint.ALEstate(any.dataId.orEmpty()),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )

                routeToPage(activity, bundle)
            } else {
                val bundle = NotificationBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = PageCode.NOTIFICATION,
                    endPoint = NotificationEndPoint.AL,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )

                routeToPage(activity, bundle)
            }

            return handledResult
        }
        // Only a ContactUsBundle can open this page. Its appStyle is replaced with the
        // application-level style while its mall and endpoint are kept.
        PageCode.CONTACT_US -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut
            if (any !is ContactUsBundle) {
                return handledResult
            }
            val bundle = any.copy(appStyle = AppStyle.styleByAppApplication)

            _intent = ContactUsActivity.getIntent(activity, bundle)
        }
        // Alias code: it re-routes as a ContactUsBundle with the K11 endpoint.
        PageCode.CONTACT_US_K11 -> {
            val bundle = ContactUsBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = ContactUsEndPoint.K11,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // Alias code: it re-routes as a ContactUsBundle with the NewWorldClub endpoint.
        PageCode.CONTACT_US_Nwc -> {
            val bundle = ContactUsBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = ContactUsEndPoint.NewWorldClub,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // Mirrors NOTIFICATION_NWC_RESIDENT. An AnyPageAppBundle's dataId (or "") selects the
        // NewWorldClubEstate endpoint, and any other bundle gets NewWorldClub.
        PageCode.CONTACT_US_Resident -> {
            if (any is AnyPageAppBundle) {
                val bundle = ContactUsBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    endPoint = ContactUsEndPoint.NewWorldClubEstate(any.dataId.orEmpty()),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )

                routeToPage(activity, bundle)
            } else {
                val bundle = ContactUsBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    endPoint = ContactUsEndPoint.NewWorldClub,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )
                routeToPage(activity, bundle)
            }

            return handledResult
        }
        // Both codes open the same screen, sliding down. A non-RegisterSpendingBundle gets a Main
        // endpoint built with the caller's style and mall.
        PageCode.REGISTER_SPENDING,
        PageCode.OLD_REGISTER_SPENDING -> {
            _customEnterStyle = NavigationEnterStyle.DownInDownOut

            val bundle = if (any is RegisterSpendingBundle) {
                any
            } else {
                RegisterSpendingBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    endPoint = RegisterSpendingEndPoint.Main(),
                    navigationEnterStyle = _customEnterStyle,
                )
            }

            _intent = RegisterSpendingActivity.getIntent(activity, bundle)
        }
        // Target mall comes from the incoming bundle. The screen always replaces the caller unless
        // the in-place path below returns first.
        PageCode.HOME_CATEGORIES -> {
            _isNeedFinishActAfterStart = true

            val mallCode = any.mallCode

            // Endpoint choice. A HomeBundle keeps its endpoint only if it is GotoHomeCategories.
            // An AnyPageAppBundle with dataId "abc" gives
            // GotoHomeCategories(HomeCategoriesEndPoint("abc")), while a null or "" dataId gives
            // GotoTab(Home). Every other case opens the Home tab.
            val endPoint = if (any is HomeBundle) {
                any.endPoint as? HomeEndPoint.GotoHomeCategories
                    ?: HomeEndPoint.GotoTab(HomePageType.Home)
            } else if (any is AnyPageAppBundle) {
                if (any.dataId.isNullOrEmpty()) {
                    HomeEndPoint.GotoTab(HomePageType.Home)
                } else {
                    HomeEndPoint.GotoHomeCategories(HomeCategoriesEndPoint(any.dataId.orEmpty()))
                }
            } else {
                HomeEndPoint.GotoTab(HomePageType.Home)
            }

            // Same-mall check: when the deep link targets the mall already selected, the existing
            // home stack can be reused instead of rebuilt.
            if (GlobalOneAppData.curLocationMallCode == mallCode) {
                // Already on HomeActivity: its view model switches to the categories or the Home
                // tab directly. No new activity starts and no mall update happens.
                if (activity is HomeActivity) {
                    if (endPoint is HomeEndPoint.GotoHomeCategories) {
                        activity.viewModel.onClickHomeCategoriesFromDeepLink(endPoint.categoriesEndPoint)
                    } else {
                        activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
                    }

                    return handledResult
                }

                // In this branch mallCode equals curLocationMallCode, so style, mall and page code
                // all derive from the current mall.
                val bundle = HomeBundle(
                    appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = endPoint,
                )

                _intent = HomeActivity.getIntent(activity, bundle)

                // CLEAR_TOP replaces any flags from getIntent. It clears the activities above an
                // existing HomeActivity in the task instead of stacking a second one.
                _intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                GlobalOneAppData.updateCurrentMallCode(mallCode = bundle.mallCode)
            } else {
                // Different mall: the home bundle is built entirely from the target mall's style
                // and page code.
                val bundle = HomeBundle(
                    appStyle = mallCode.getAppStyleByMallCode(),
                    mallCode = mallCode,
                    pageCode = mallCode.pageCode,
                    endPoint = endPoint,
                )

                _intent = HomeActivity.getIntent(activity, bundle)

                // Switching malls wipes the whole task with NEW_TASK and CLEAR_TASK, so no screens
                // from the previous mall remain. The global current mall is then updated to the
                // target.
                _intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                GlobalOneAppData.updateCurrentMallCode(mallCode = bundle.mallCode)
            }
        }
        // A typed ScanQRCodeBundle supplies its own animation through `also`. A fallback bundle
        // keeps the default FadeInFadeOut.
        PageCode.SCAN_QR_CODE -> {
            val bundle = if (any is ScanQRCodeBundle) {
                any.also {
                    _customEnterStyle = it.navigationEnterStyle
                }
            } else {
                ScanQRCodeBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    navigationEnterStyle = _customEnterStyle,
                )
            }
            _intent = ScanQRCodeActivity.getIntent(activity, bundle)
        }
        // This page needs a DeepLinkProcessBundle. Any other bundle is dropped as handled with
        // nothing opened.
        PageCode.DEEP_LINK_PROCESS -> {
            if (any is DeepLinkProcessBundle) {
                _customEnterStyle = any.navigationEnterStyle
                _intent = DeepLinkProcessActivity.getIntent(activity, any)
            } else {
                return handledResult
            }
        }
        // The given TandCBundle is rebuilt so that its style becomes the application-level style
        // and its animation LeftInLeftOut. The mall and endpoint are kept.
        PageCode.TERM_OF_USE -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            if (any !is TandCBundle) {
                return handledResult
            }

            val bundle = TandCBundle(
                appStyle = AppStyle.styleByAppApplication,
                mallCode = any.mallCode,
                endPoint = any.endPoint,
                navigationEnterStyle = _customEnterStyle,
            )

            _intent = TandCActivity.getIntent(activity, bundle)
        }
        // This code and TERM_OF_USE_KDP_GIFT_CARD re-route as TandC Main endpoints with isKdpTerms
        // set, differing only in the starting tab.
        PageCode.TERM_OF_USE_KDP_NEW -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Main(
                    currentTab = TandCTab.KDP_NEW_OVERALL_TERMS,
                    isKdpTerms = true,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        PageCode.TERM_OF_USE_KDP_GIFT_CARD -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Main(
                    currentTab = TandCTab.KDP_NEW_GIFT_CARD,
                    isKdpTerms = true,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // The four K11 term codes all open the KLUB tab, and each one selects a different sub tab:
        // KLUB, K11, YEAR_ROUND_OFFERS or BIRTHDAY_DELIGHTS.
        PageCode.TERM_OF_USE_K11_Klub11 -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.KLUB,
                    currentSubTab = TandCSubTab.KLUB,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        PageCode.TERM_OF_USE_K11_K11 -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.KLUB,
                    currentSubTab = TandCSubTab.K11,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_K11_YearRound -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.KLUB,
                    currentSubTab = TandCSubTab.YEAR_ROUND_OFFERS,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_K11_BdayDelights -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.KLUB,
                    currentSubTab = TandCSubTab.BIRTHDAY_DELIGHTS,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        // The NWC and Buyer codes use a Main endpoint with a tab and no sub tab, while the
        // Residence and Nework codes use Sub endpoints that pick a sub tab.
        PageCode.TERM_OF_USE_NWC -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Main(
                    currentTab = TandCTab.NEW_WORLD_CLUB,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_Residence_KDollar -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.RESIDENCE,
                    currentSubTab = TandCSubTab.K_DOLLAR,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_Residence_TradePlatform -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.RESIDENCE,
                    currentSubTab = TandCSubTab.TRADE_PLATFORM,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_Nework_Nework -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.NEWORK,
                    currentSubTab = TandCSubTab.NEWORK,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_Nework_EatEasy -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Sub(
                    currentTab = TandCTab.NEWORK,
                    currentSubTab = TandCSubTab.EAT_EASY,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        PageCode.TERM_OF_USE_Buyer -> {
            val bundle = TandCBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                endPoint = TandCEndPoint.Main(
                    currentTab = TandCTab.BUYER,
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }

        // Like CONTACT_US, this page opens only from a PrivatePolicyBundle, copied with the
        // application-level style.
        PageCode.PRIVATE_POLICY -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            if (any !is PrivatePolicyBundle) {
                return handledResult
            }
            val bundle = any.copy(appStyle = AppStyle.styleByAppApplication)

            _intent = PrivatePolicyActivity.getIntent(activity, bundle)
        }
        // Alias privacy codes build a PrivatePolicyBundle with the endpoint passed positionally as
        // the third argument. The two K11 codes differ only in PrivatePolicyType.
        PageCode.PRIVATE_POLICY_K11_K11 -> {
            val bundle = PrivatePolicyBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                PrivatePolicyEndPoint.K11(
                    type = PrivatePolicyType.K11_TERMS_TYPE_K11
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        PageCode.PRIVATE_POLICY_K11_Klub11 -> {
            val bundle = PrivatePolicyBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                PrivatePolicyEndPoint.K11(
                    type = PrivatePolicyType.KLUB11_TERMS_TYPE_K11
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // The NWD and KDP codes use object endpoints that take no type.
        PageCode.PRIVATE_POLICY_Nwd -> {
            val bundle = PrivatePolicyBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                PrivatePolicyEndPoint.NewWorldClub,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        PageCode.PRIVATE_POLICY_KDP -> {
            val bundle = PrivatePolicyBundle(
                appStyle = any.appStyle,
                mallCode = any.mallCode,
                PrivatePolicyEndPoint.KDP,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )

            routeToPage(activity, bundle)

            return handledResult
        }
        // Every web view variant shares one branch. The differences reach the screen only through
        // pageCode.webViewType, which picks both the theme and the view type.
        PageCode.WEBVIEW,
        PageCode.GEN_WEBVIEW,
        PageCode.GEN_WEBVIEW_HEADER,
        PageCode.GEN_WEBVIEW_HEADER_CTRL,
        PageCode.WEBVIEW_NO_NAV_NO_RFSH,
        PageCode.WEBVIEW_NO_NAV_AUTO_RFSH,
        PageCode.WEBVIEW_WITH_HEADER_NO_RFSH,
        PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
        PageCode.WEBVIEW_NO_NAV_NO_BACK_NO_RFSH,
        PageCode.WEBVIEW_NO_NAV_NO_BACK_AUTO_RFSH -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            // The three bundle types are handled in order: a WebViewBundle as is, a HomeFeedBundle
            // and an AnyPageAppBundle by resolving a URL from dataId, and anything else returns
            // handledResult.
            val bundle = if (any is WebViewBundle) {
                any
            } else if (any is HomeFeedBundle) {
                // dataId may be a JSON object of per-language URLs. Plain text such as a bare URL
                // makes the constructor throw, the trace is printed, and the null result makes the
                // URL fall back to dataId itself.
                val multiLangJson = try {
                    JSONObject(any.dataId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                WebViewBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = any.pageCode,
                    WebViewFragmentArgument(
                        webViewTheme = any.appStyle.getWebViewTheme(any.pageCode.webViewType),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = multiLangJson?.let {
                            // This `when` is used as a value, so it must cover every LanguageCode,
                            // and adding a language needs a branch here. If the language key is
                            // missing from the JSON, optString returns the whole dataId text.
                            when (OneAppLanguageManager.currentLanguage) {
                                LanguageCode.en -> it.optString("en", any.dataId)
                                LanguageCode.zh_hk -> it.optString("tc", any.dataId)
                                LanguageCode.zh_cn -> it.optString("sc", any.dataId)
                            }
                        } ?: any.dataId,
                        webViewType = any.pageCode.webViewType,
                    ),
                )
            } else if (any is AnyPageAppBundle) {
                // A null dataId becomes "", which fails to parse as JSON, so the flow reaches the
                // dataId fallback below.
                val multiLangJson = try {
                    JSONObject(any.dataId.orEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // Example: dataId {"en":"a","tc":"b"} in zh_hk resolves to "b". A non-JSON dataId
                // is used unchanged, and a null dataId leaves loadUrl null.
                val loadUrl = multiLangJson?.let {
                    when (OneAppLanguageManager.currentLanguage) {
                        LanguageCode.en -> it.optString("en", any.dataId.orEmpty())
                        LanguageCode.zh_hk -> it.optString("tc", any.dataId.orEmpty())
                        LanguageCode.zh_cn -> it.optString("sc", any.dataId.orEmpty())
                    }
                } ?: any.dataId

                // Only a null dataId gets here. It opens no web view but is still reported as
                // handled.
                if (loadUrl == null) {
                    return handledResult
                }

                WebViewBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = any.pageCode,
                    WebViewFragmentArgument(
                        webViewTheme = any.appStyle.getWebViewTheme(any.pageCode.webViewType),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = loadUrl,
                        webViewType = any.pageCode.webViewType,
                    ),
                )
            } else {
                return handledResult
            }

            _intent = WebViewActivity.getIntent(activity, bundle)
        }
        // Video and photo pages need their own bundle types and open them unchanged. Video slides
        // down, photo slides left.
        PageCode.YOUTUBE_VIDEO -> {
            _customEnterStyle = NavigationEnterStyle.DownInDownOut

            if (any !is BasicVideoPageBundle) {
                return handledResult
            }

            _intent = BasicYoutubeVideoActivity.getIntent(activity, any)
        }
        PageCode.PHOTO_VIEW -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut
            if (any !is BasicPhotoViewBundle) {
                return handledResult
            }

            _intent = BasicPhotoViewActivity.getIntent(activity, any)
        }

        // Both PDF codes open the same viewer. An AnyPageAppBundle supplies the PDF URL through
        // dataId, and a null dataId becomes "".
        PageCode.PDF_VIEWER,
        PageCode.VIEW_PDF -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            val bundle = if (any is BasicPDFViewerBundle) {
                any
            } else if (any is AnyPageAppBundle) {
                BasicPDFViewerBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    navigationEnterStyle = _customEnterStyle,
                    pdfUrl = any.dataId.orEmpty(),
                )
            } else {
                return handledResult
            }

            _intent = BasicPDFViewerActivity.getIntent(activity, bundle)
        }
        // A non-SettingsBundle opens the Main settings endpoint with the caller's style and mall.
        PageCode.SETTINGS -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            val bundle = if (any is SettingsBundle) {
                any
            } else {
                SettingsBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    endPoint = SettingsEndPoint.Main,
                    navigationEnterStyle = _customEnterStyle,
                )
            }

            _intent = SettingsActivity.getIntent(activity, bundle)
        }
        PageCode.PERSONALIZED_RECOMMENDATION -> {

            // True if any of the five home-feed recommendation flags is on. A null
            // oneAppSystemVariable makes every check false.
            val isPersonalizedApps = (GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledAM() == true
                    || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledMusea() == true
                    || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledNWC() == true
                    || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledHumansa() == true
                    || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabled11Skies() == true
                    )

            // With every flag off, the page stays closed but the code still counts as handled.
            if (!isPersonalizedApps) return handledResult

            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            val bundle = if (any is PersonalizedBundle) {
                any
            } else {
                PersonalizedBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    navigationEnterStyle = _customEnterStyle,
                )
            }

            _intent = PersonalizedSettingActivity.getIntent(activity, bundle)
        }
        PageCode.MEMBER_QR_CODE -> {
            // Only a KDPQRCodeBundle can open this screen. The safe cast falls back to returning
            // handledResult, and the default fade animation is used.
            val bundle = any as? KDPQRCodeBundle ?: return handledResult

            _intent = KDPQRCodeActivity.getIntent(activity, bundle)
        }
        // A non-MembershipBundle gets the endpoint that MembershipEndPoint derives from the
        // caller's appStyle, with a Normal entry point.
        PageCode.MEMBER_PROFILE -> {
            _customEnterStyle = NavigationEnterStyle.LeftInLeftOut

            val bundle = if (any is MembershipBundle) {
                any
            } else {
                MembershipBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    endPoint = MembershipEndPoint.getMembershipEndPoint(any.appStyle),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = _customEnterStyle,
                )
            }

            _intent = MembershipActivity.getIntent(activity, bundle)
        }
        PageCode.PIPL_FORM,
        PageCode.PIPL_FORM_ADDITIONAL -> {
            // Both PIPL codes require a OneAppPIPLBundle and take their animation from it.
            val bundle = any as? OneAppPIPLBundle ?: return handledResult
            _customEnterStyle = bundle.navigationEnterStyle
            _intent = OneAppPIPLActivity.getIntent(activity, bundle)
        }
        // Mall selection replaces the current activity. Its fallback theme follows the caller's
        // appStyle.
        PageCode.LOCATION_MALL_SELECTION -> {
            _isNeedFinishActAfterStart = true

            val bundle = if (any is LocationSwitcherBundle) {
                any
            } else {
                LocationSwitcherBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = any.pageCode,
                    themeModel = getLocationSwitcherTheme(any.appStyle)
                )
            }

            _intent = OneAppMallSelectionActivity.getIntent(activity, bundle)
        }
        // Unlike LOCATION_MALL_SELECTION, the fallback theme here follows the application-level
        // style, and the switcher appears as a bottom sheet fragment instead of an activity.
        PageCode.LOCATION_SWITCHER -> {
            val bundle = if (any is LocationSwitcherBundle) {
                any
            } else {
                LocationSwitcherBundle(
                    appStyle = any.appStyle,
                    mallCode = any.mallCode,
                    pageCode = any.pageCode,
                    themeModel = getLocationSwitcherTheme(AppStyle.styleByAppApplication)
                )
            }

            // The bottom sheet needs the support FragmentManager. From an activity that is not an
            // AppCompatActivity nothing is shown, yet the result is still handled.
            val supportFragmentManager: FragmentManager? = (activity as? AppCompatActivity)?.supportFragmentManager

            if (supportFragmentManager != null) {
                // The page code's name serves as the fragment tag.
                LocationSwitcherBottomFragment.create(bundle)
                    .show(supportFragmentManager, any.pageCode.name)
            }

            return handledResult
        }
        // The URL comes from a NativeBrowserBundle, or from an AnyPageAppBundle's dataId.
        PageCode.OPEN_NATIVE_BROWSER -> {
            val bundle = if (any is NativeBrowserBundle) {
                any
            } else if (any is AnyPageAppBundle) {
                NativeBrowserBundle(
                    url = any.dataId,
                )
            } else {
                return handledResult
            }

            // The link opens outside the app through openExternalBrowser, so no intent or
            // animation goes back to the caller.
            activity.openExternalBrowser(bundle.url)

            return handledResult
        }
        else -> {
            // Null means this routine does not know the page code, unlike handledResult, which the
            // branches above return after acting or rejecting the bundle.
            return null
        }
    }

    // Every branch that reaches this point has set _intent, so the result always names an intent,
    // along with the replace flag and the animation collected above.
    return AppRoutineResult(
        intent = _intent,
        isReplace = _isNeedFinishActAfterStart,
        enterStyle = _customEnterStyle,
    )
}
