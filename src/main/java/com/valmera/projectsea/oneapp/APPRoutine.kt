/*
 * Turns navigation requests (page bundles or call-to-action entries) into screen changes. The main
 * routeToPage records the destination in GlobalOneAppData, then offers the bundle to each
 * business-unit routine in a fixed order, and the first non-null result wins. If no routine claims
 * it, an AnyPageAppBundle goes to routeToAnyPage, which resolves its JSON key to a PageCode and
 * re-enters routeToPage a bounded number of times before handing the raw strings to
 * AppFlowController. The other entry points build bundles and funnel into that same path.
 */
package com.valmera.projectsea.oneapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.common.model.HomeLiveStoryData
import com.valmera.projectsea.core.kdollar.deductkdollar.DeductKDollarFragment
import com.valmera.projectsea.oneapp.routine.routeToAlEshopPage
import com.valmera.projectsea.oneapp.routine.routeToALPage
import com.valmera.projectsea.oneapp.routine.routeToHumansaPage
import com.valmera.projectsea.oneapp.routine.routeToK11Page
import com.valmera.projectsea.oneapp.routine.routeToKDPPage
import com.valmera.projectsea.oneapp.routine.routeToKLS83Page
import com.valmera.projectsea.oneapp.routine.routeToKdpApp
import com.valmera.projectsea.oneapp.routine.routeToKeyPage
import com.valmera.projectsea.oneapp.routine.routeToOneAppPage
import com.valmera.projectsea.oneapp.routine.routeToOneLoginPage
import com.valmera.projectsea.oneapp.routine.routeToOneParkingPage
import com.valmera.projectsea.oneapp.routine.routeToTheForestPage

import timber.log.Timber

class APPRoutine :
    AppRoutineInterFace {
    /**
     * A result already marked as handled, so routeToPage returns as soon as it sees it and never
     * starts its empty Intent or applies its fade style.
     */
    val handledResult = AppRoutineResult(
        isHandled = true,
        intent = Intent(),
        isReplace = false,
        enterStyle = NavigationEnterStyle.FadeInFadeOut
    )

    override fun routeToPage(
        activity: Activity,
        bundle: AppBundle?
    ) {
        Timber.d("routeToPage: ${bundle?.pageCode}, ${bundle?.mallCode}, $bundle")
        // A null bundle is dropped before the current destination is updated, so the recorded
        // destination stays as it was.
        if (bundle == null) return
        // Recorded before any routine runs, so it changes even when nothing ends up handling the
        // bundle.
        GlobalOneAppData.updateCurrentDestination(bundle.pageCode)
        // Each business unit's routine gets a chance to handle the page, in order
        val appRoutineResult = routeToOneAppPage(activity, bundle)
            ?: routeToKDPPage(activity, bundle)
            ?: routeToK11Page(activity, bundle)
            ?: routeToALPage(activity, bundle)
            ?: routeToKeyPage(activity, bundle)
            ?: routeToHumansaPage(activity, bundle)
            ?: routeToOneLoginPage(activity, bundle)
            ?: routeToOneParkingPage(activity, bundle)
            ?: routeToTheForestPage(activity, bundle)
            ?: routeToAlEshopPage(activity, bundle)
            ?: routeToKLS83Page(activity, bundle)
            ?: routeToKdpApp(activity, bundle)
        // Null means every routine in the chain declined the bundle.
        if (appRoutineResult == null) {
            // Only AnyPageAppBundle gets the fallback; any other unclaimed bundle ends here with
            // no navigation.
            if (bundle is AnyPageAppBundle) {
                routeToAnyPage(activity, bundle)
            }
            return
        } else {
            // A handled result leaves nothing for this method to do, so its intent is not started.
            if (appRoutineResult.isHandled) return
        }

        // With a request code, the new screen is started for a result that comes back to this
        // activity; without one it is a plain start.
        val requestCode = bundle.requestCode
        if (requestCode != null) {
            activity.startActivityForResult(appRoutineResult.intent, requestCode)
        } else {
            activity.startActivity(appRoutineResult.intent)
        }
        // Applied right after the start so the chosen enter style belongs to this transition.
        activity.navigateEnterAnimation(appRoutineResult.enterStyle)
        // Replace mode closes the calling activity, so back navigation does not return to it.
        if (appRoutineResult.isReplace) {
            activity.finish()
        }
    }

    override fun routeToPage(
        activity: Activity,
        ctaAction: AppCtaAction,
        appStyle: AppStyle
    ) {
        // Matches on the raw type string; any type not listed here produces no navigation.
        when (ctaAction.type) {
            "app_page" -> {
                routeToPage(activity, AnyPageAppBundle(destinationId = ctaAction.destination, dataId = ctaAction.dataId))
            }
            "external_browser" -> {
                // External browsing reuses the any-page path, carrying the URL in dataId under the
                // native-browser page key.
                routeToPage(activity, AnyPageAppBundle(destinationId = PageCode.OPEN_NATIVE_BROWSER.jsonKey, dataId = ctaAction.url))
            }
            "in_app_browser" -> {
                // The mall comes from the running app, not from the action.
                val mallCode = MallCode.getMallCodeByAppApplication()
                val pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH
                val transition = NavigationEnterStyle.LeftInLeftOut
                // A null URL becomes an empty string, so the web view still gets a non-null value.
                val fragmentArg = WebViewFragmentArgument(
                    themeModel = getWebViewTheme(appStyle, WebViewType.WITH_CONTROLLER_AND_HEADER),
                    navigationEnterStyle = transition,
                    url = ctaAction.url ?: "",
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                )
                routeToPage(activity, WebViewBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    pageCode = pageCode,
                    fragmentArg = fragmentArg
                ))
            }
            "blank_in_app_browser" -> {
                val mallCode = MallCode.getMallCodeByAppApplication()
                // Same as the in-app browser case except for this page code and the web view type
                // without controller and header.
                val pageCode = PageCode.WEBVIEW_NO_NAV_NO_BACK_NO_RFSH
                val transition = NavigationEnterStyle.LeftInLeftOut
                val fragmentArg = WebViewFragmentArgument(
                    themeModel = getWebViewTheme(appStyle, WebViewType.WITHOUT_CONTROLLER_AND_HEADER),
                    navigationEnterStyle = transition,
                    url = ctaAction.url ?: "",
                    webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER,
                )
                routeToPage(activity, WebViewBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    pageCode = pageCode,
                    fragmentArg = fragmentArg
                ))
            }
        }
    }

    fun routeToAnyPage(
        activity: Activity,
        anyBundle: AnyPageAppBundle
    ) {
        Timber.d("routeToPage any: ${anyBundle.destinationId}, ${anyBundle.dataId}, ${anyBundle.toMallCode}")
        // An unknown or null key gives a null PageCode, which skips the re-route and goes straight
        // to the app-flow hand-off.
        val pageCode = PageCode.getPageCodeByJsonKey(anyBundle.destinationId)
        // The mall is resolved from toMallCode and carried into the copy so the routines see a
        // typed mall.
        val mallCode = MallCode.getMallCodeByKey(anyBundle.toMallCode)
        // Re-route with the resolved page, limiting the number of retries
        if (pageCode != null
            && pageCode != PageCode.ANY_PAGE
            && anyBundle.numRetryPackedBundle < 5) {
            routeToPage(activity, anyBundle.copy(
                pageCode = pageCode,
                mallCode = mallCode,
                numRetryPackedBundle = anyBundle.numRetryPackedBundle + 1
            ))
            return
        }

        // Without a destination key there is nothing to hand to AppFlowController, so the request
        // ends silently.
        if (anyBundle.destinationId != null) {
            routeToK11AppFlowPage(activity, anyBundle.toMallCode, anyBundle.destinationId, anyBundle.dataId)
        }
    }

    /**
     * Packs the three values under fixed argument keys and returns the fragment unshown, so the
     * caller must display it. A null balance is stored as null.
     */
    override fun getUseKDPBottomSheetFragment(section: String, totalAmount: Float, kdpUserPointBalance: KDPUserPointBalance?): BottomSheetDialogFragment {
        val bundle = Bundle()
        bundle.putString("section", section)
        bundle.putFloat("total_amount", totalAmount)
        bundle.putParcelable("kdp_point_balance", kdpUserPointBalance)

        return DeductKDollarFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Only these three malls can divert to one parking, each behind its own system-variable flag.
     * A missing system variable, a null mall or any other mall gives false.
     */
    fun isRoutingToOneParking(mallCode: String?): Boolean = when (mallCode) {
        OneParkingMall.ART_MALL.keyApiMallCode -> GlobalOneAppData.oneAppSystemVariable?.isOneParkingRoutingNewArtmallEnabled() == true
        OneParkingMall.MUSEA.keyApiMallCode -> GlobalOneAppData.oneAppSystemVariable?.isOneParkingRoutingNewMuseaEnabled() == true
        OneParkingMall.ELEVEN_SKIES.keyApiMallCode -> GlobalOneAppData.oneAppSystemVariable?.isOneParkingRoutingNew11SkiesEnabled() == true
        else -> false
    }

    override fun routeOldK11MainActivityHandling(activity: Activity) {
        activity.finish()
    }

    override fun routeToDefaultHomePage(activity: Activity) {
        // The mall's page-code key is sent through the any-page path so the normal routine chain
        // resolves it, with the dynamic mall id as dataId.
        val mallCode = GlobalOneAppData.getCurLocationMallCode()
        val id = GlobalOneAppData.curDynamicMallCodeId
        routeToPage(
            activity,
            AnyPageAppBundle(
                destinationId = mallCode.pageCode.jsonKey,
                dataId = id,
            )
        )
    }

    fun routeToK11AppFlowPage(activity: Activity, mallCode: String?, pageCode: String?, dataId: String?) {
        Timber.d("routeToK11AppFlowPage : $pageCode, $dataId, $mallCode")
        AppFlowController.openPage(activity, pageCode, dataId, mallCode)
    }

    override fun routeToKDPIntroductionPage(activity: Activity,
                                            defaultGoto: AppStyle?) {
        // A null argument falls back to the running app's style.
        val style = defaultGoto ?: AppStyle.getStyleByAppApplication()
        // K11 and AL both open the same about page; every other style does nothing.
        when (style) {
            AppStyle.K11 -> {
                routeToPage(activity, AnyPageAppBundle(
                    pageCode = PageCode.KDP_ABOUT_KDP
                ))
            }

            AppStyle.AL -> {
                routeToPage(activity, AnyPageAppBundle(
                    pageCode = PageCode.KDP_ABOUT_KDP
                ))
            }
            else -> {}
        }
    }

    override fun routeToLastBUHomePage(activity: Activity, appStyle: AppStyle) {
        // Opens the home tab of the last mall stored for this style.
        val mallCode = GlobalOneAppData.getLastMallCode(appStyle)
        routeToPage(activity, HomeBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            pageCode = mallCode.pageCode,
            endPoint = HomeEndPoint.GotoTab(HomePageType.Home)
        ))
    }

    /**
     * Returns true only when the bundle was diverted to one parking. A hand-off to
     * AppFlowController returns false.
     */
    fun routeToParkingPage(activity: Activity, bundle: AppBundle): Boolean {
        Timber.d("routeToParkingPage : $bundle")
        if (bundle is AnyPageAppBundle) {
            // The flag check uses toMallCode, while the hand-off below passes mallCode.keyApi.
            if (isRoutingToOneParking(bundle.toMallCode)) {
                // Changes the caller's bundle in place, so the caller sees the one-parking page
                // code afterwards.
                bundle.pageCode = PageCode.ONE_PARKING_LANDING_FROM_K11_CAR_PARK
                routeToOneParkingPage(activity, bundle)
                return true
            } else {
                routeToK11AppFlowPage(activity, bundle.mallCode.keyApi, bundle.pageCode.jsonKey, bundle.dataId)
            }
        } else {
            // For other bundles a new AppBundle is built, and the hand-off below sends no dataId.
            if (isRoutingToOneParking(bundle.mallCode.keyApi)) {
                routeToOneParkingPage(
                    activity,
                    AppBundle(
                        appStyle = bundle.appStyle,
                        mallCode = bundle.mallCode,
                        pageCode = PageCode.ONE_PARKING_LANDING_FROM_K11_CAR_PARK
                    )
                )
                return true
            } else {
                routeToK11AppFlowPage(activity, bundle.mallCode.keyApi, bundle.pageCode.jsonKey, null)
            }
        }
        return false
    }

    /**
     * Copies the API live story into the common model field by field. A missing id becomes -1L,
     * and a null data block still yields a HomeLiveStoryData whose fields are all null, never a
     * null data.
     */
    fun toOldK11LiveStory(oneAppLiveStory: com.valmera.projectsea.api.api.k11.response.HomeLiveStory): HomeLiveStory =
        HomeLiveStory(
            id = oneAppLiveStory.id ?: -1L,
            title = oneAppLiveStory.title,
            logoTitle = oneAppLiveStory.logoTitle,
            description = oneAppLiveStory.description,
            displayBottomButton = oneAppLiveStory.displayBottomButton,
            bottomButtonText = oneAppLiveStory.bottomButtonText,
            logoImageUrl = oneAppLiveStory.logoImageUrl,
            backgroundImageUrl = oneAppLiveStory.backgroundImageUrl,
            detailsPageBackgroundImage = oneAppLiveStory.detailsPageBackgroundImage,
            displayFrom = oneAppLiveStory.displayFrom,
            displayTo = oneAppLiveStory.displayTo,
            eventStartDate = oneAppLiveStory.eventStartDate,
            eventEndDate = oneAppLiveStory.eventEndDate,
            destinationId = oneAppLiveStory.destinationId,
            dataId = oneAppLiveStory.dataId,
            type = oneAppLiveStory.type,
            classObjectId = oneAppLiveStory.classObjectId,
            data = HomeLiveStoryData(
                id = oneAppLiveStory.data?.id,
                state = oneAppLiveStory.data?.state,
                width = oneAppLiveStory.data?.width,
                height = oneAppLiveStory.data?.height,
                sdVideo = oneAppLiveStory.data?.sdVideo,
                hdVideo = oneAppLiveStory.data?.hdVideo,
                streamingUrl = oneAppLiveStory.data?.streamingUrl,
                actualStartTime = oneAppLiveStory.data?.actualStartTime,
                wasLive = oneAppLiveStory.data?.wasLive
            )
        )

}
