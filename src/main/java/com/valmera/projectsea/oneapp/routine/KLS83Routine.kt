/*
 * Routes KLS83 deep-link bundles. The home page follows the same reuse-or-relaunch logic as the
 * other home routes, the about page opens KLS83StaticPageActivity, and staff privilege is passed
 * to routeToK11AppFlowPage. The when expression yields an intent while each branch adjusts
 * enterStyle and needLaunchActivity; branches that act on their own return handledResult early. A
 * null bundle, a login-only page while logged out, or any other page code returns null.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.kls.KLS83StaticPageEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

fun APPRoutine.routeToKLS83Page(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) {
        return null
    }
    if (bundle.pageCode.isNeedLogin && !K11UserManager.isLogin) {
        return null
    }

    var enterStyle = NavigationEnterStyle.FadeInFadeOut
    // Becomes isReplace in the result, and only the about page sets it to false.
    var needLaunchActivity = true
    val intent = when (bundle.pageCode) {
        PageCode.KLS83_HOME -> {
            val mapMallCode = bundle.pageCode.mallCode
            val homeBundle = bundle as? HomeBundle
            val isRelaunch = homeBundle?.isRelaunch ?: false
            // If the code falls through with the same mall and no relaunch, the activity cannot be
            // HomeActivity, which is why CLEAR_TOP is enough below.
            if ((activity is HomeActivity) &&
                (GlobalOneAppData.curLocationMallCode == mapMallCode) &&
                !isRelaunch
            ) {
                // The home page is already initialized and we just want to navigate to the home tab.
                activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
                return handledResult
            }
            // A caller's HomeBundle is kept as is; otherwise the Home tab of the mall tied to
            // KLS83_HOME is targeted.
            val newHomeBundle = homeBundle
                ?: HomeBundle(
                    appStyle = AppStyle.KLS83,
                    mallCode = mapMallCode,
                    pageCode = mapMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTab(type = HomePageType.Home)
                )
            HomeActivity.getIntent(activity, newHomeBundle).apply {
                if (GlobalOneAppData.curLocationMallCode == mapMallCode && !isRelaunch) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    // Switching mall or relaunching: start the home page in a fresh task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }.apply {
                // The stored mall code changes before the intent is returned, using the bundle's
                // mallCode, which can differ from mapMallCode for a caller-supplied HomeBundle.
                GlobalOneAppData.updateCurrentMallCode(newHomeBundle.mallCode)
            }
        }
        PageCode.K11_ABOUT_KLS83 -> {
            // The about page replaces the default fade with a slide and does not replace the
            // current screen.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            needLaunchActivity = false
            KLS83StaticPageActivity.getIntent(activity, kls83StaticPageEndPoint = KLS83StaticPageEndPoint.AboutKLS83())
        }
        PageCode.KLS83_STAFF_PRIVILEGE -> {
            // Passes raw keys (keyApi, jsonKey) instead of the bundle and no dataId; any return
            // value is discarded and handledResult is returned.
            this.routeToK11AppFlowPage(
                activity = activity,
                mallCode = bundle.mallCode.keyApi,
                pageCode = bundle.pageCode.jsonKey,
                dataId = null
            )
            return handledResult
        }
        else -> {
            return null
        }
    }

    // Only the home and about branches reach this point.
    return AppRoutineResult(intent = intent, isReplace = needLaunchActivity, enterStyle = enterStyle)
}
