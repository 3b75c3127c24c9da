/*
 * Extension helpers that turn links, call-to-action payloads and login requests into navigation
 * through an AppNavigator. Most of them take the host activity of navHostFragment and, if it is a
 * BaseActivity, hand a page bundle to its routeToPage; when the cast fails they do nothing.
 * App-page actions whose destination maps to a page code go through navigateToDestination and the
 * navigator's own navigateTo instead. External URLs are opened via the controller's context, and
 * web pages use a KDP-styled WebViewBundle whose layout varies by action type.
 */
package nwg.kdp.base

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPointBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme

import nwd.kdp.shared.model.CtaAction

import nwg.kdp.base.model.AppDestination
import nwg.kdp.base.model.mapToPageCode
import nwg.kdp.base.utils.launchExternalLink

/**
 * Open [url] in the in-app browser.
 * @param title page title
 */
fun AppNavigator.inAppBrowser(url: String, title: String = "") {
    (navHostFragment.activity as? BaseActivity)?.apply {
        // Uses the variant with header and controls and the auto-refresh webview page code,
        // entering with the left-in-left-out style.
        val appStyle = AppStyle.KDP
        routeToPage(
            WebViewBundle(
                appStyle,
                MallCode.getMallCodeByAppApplication(),
                PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                WebViewFragmentArgument(
                    appStyle.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                    NavigationEnterStyle.LeftInLeftOut,
                    url,
                    title,
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                )
            )
        )
    }
}

/**
 * Navigate according to the given [CtaAction].
 * @param ctaAction
 */
fun AppNavigator.navigateOnCtaAction(
    ctaAction: CtaAction
) {
    when (ctaAction) {
        is CtaAction.AppPageAction -> {
            // The let block yields Unit, which is non-null, so the elvis fallback runs only when
            // mapToPageCode returns null; the raw destination and data then go to a generic
            // AnyPageAppBundle. Mapped destinations get the data under the bundle key
            // extra_destination_data.
            ctaAction.destination.mapToPageCode()?.let {
                navigateToDestination(AppDestination(it, bundleOf("extra_destination_data" to ctaAction.data)))
            } ?: (navHostFragment.activity as? BaseActivity)?.apply {
                routeToPage(AnyPageAppBundle(urlDestination = ctaAction.destination, urlData = ctaAction.data))
            }
        }

        is CtaAction.InAppBrowserAction -> {
            (navHostFragment.activity as? BaseActivity)?.apply {
                // Same web page setup as inAppBrowser, with an empty title.
                val appStyle = AppStyle.KDP
                routeToPage(
                    WebViewBundle(
                        appStyle,
                        MallCode.getMallCodeByAppApplication(),
                        PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                        WebViewFragmentArgument(
                            appStyle.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            NavigationEnterStyle.LeftInLeftOut,
                            ctaAction.url,
                            "",
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }
        }

        is CtaAction.BlankInAppBrowserAction -> {
            (navHostFragment.activity as? BaseActivity)?.apply {
                // Full-screen variant: no controller or header, and a page code without
                // navigation, back or refresh.
                val appStyle = AppStyle.KDP
                routeToPage(
                    WebViewBundle(
                        appStyle,
                        MallCode.getMallCodeByAppApplication(),
                        PageCode.WEBVIEW_NO_NAV_NO_BACK_NO_RFSH,
                        WebViewFragmentArgument(
                            appStyle.getWebViewTheme(WebViewType.WITHOUT_CONTROLLER_AND_HEADER),
                            NavigationEnterStyle.LeftInLeftOut,
                            ctaAction.url,
                            "",
                            webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }
        }

        is CtaAction.ExternalUrlAction -> {
            // Opens the URL outside the app through the navigation controller's context.
            navController.context.launchExternalLink(ctaAction.url)
        }
    }
}

/**
 * Unpacks destination, bundle, transition and extras into the KdpAppPageCode overload of
 * navigateTo.
 */
fun AppNavigator.navigateToDestination(
    appDestination: AppDestination
) {
    navigateTo(
        appDestination.destination,
        appDestination.bundle,
        appDestination.transition,
        appDestination.extras
    )
}

/**
 * Routes only app-page actions whose destination JSON key resolves to a page code accepted by
 * isKdpInstantEarnPageCode, passing the entry point in the bundle. Returns true once the page code
 * qualifies, even if the host activity is not a BaseActivity, and false otherwise.
 */
fun AppNavigator.navigateToKdpInstantEarnCta(
    ctaAction: CtaAction,
    entryPoint: KdpInstantEarnEntryPoint,
): Boolean {
    if (ctaAction is CtaAction.AppPageAction) {
        val pageCode = PageCode.getPageCodeByJsonKey(ctaAction.destination)
        (pageCode?.isKdpInstantEarnPageCode())?.let { kdpInstantEarnPageCode ->
            (navHostFragment.activity as? BaseActivity)?.apply {
                routeToPage(
                    AnyPageAppBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = kdpInstantEarnPageCode,
                        appBundle = KdpInstantEarnEntryPointBundle(entryPoint),
                    )
                )

            }
            return true
        }
    }
    return false
}

/**
 * Opens login or registration with the endpoint chosen for the KDP app style.
 */
fun AppNavigator.navigateToLogin() {
    (navHostFragment.activity as? BaseActivity)?.apply {
        val appStyle = AppStyle.KDP
        routeToPage(
            LoginRegisterBundle(
                appStyle = appStyle,
                mallCode = MallCode.getMallCodeByAppApplication(),
                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        )
    }
}
