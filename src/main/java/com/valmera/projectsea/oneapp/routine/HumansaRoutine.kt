/*
 * Maps Humansa deep-link bundles to navigation results: the home and membership pages either reuse
 * a running HomeActivity or build a HomeActivity intent, and story detail opens
 * FeedContentDetailActivity. A null bundle, a login-only page while logged out, or an unknown page
 * code gives null. When the target can be shown in place, the existing view model is driven
 * directly and handledResult is returned instead of an intent. The home branch also writes
 * GlobalOneAppData's current mall code while building its intent, so the stored location changes
 * before the caller launches anything.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailSubBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointK11
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

fun APPRoutine.routeToHumansaPage(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) {
        return null
    }
    // A logged-out user on a login-only page gets null here, and no login screen is opened from
    // this routine.
    if (bundle.pageCode.isNeedLogin && !K11UserManager.isLogin) {
        return null
    }
    val enterStyle = NavigationEnterStyle.FadeInFadeOut
    return if (bundle.pageCode == PageCode.HUMANSA_HOME) {
        // Because pageCode is HUMANSA_HOME here, mapMallCode is the mall tied to that page code,
        // not bundle.mallCode.
        val mapMallCode = bundle.pageCode.mallCode
        val homeBundle = bundle as? HomeBundle
        // A bundle that is not a HomeBundle cannot ask for a relaunch, so it counts as false.
        val isRelaunch = homeBundle?.isRelaunch ?: false
        // All three conditions must hold; a different current mall or a relaunch request falls
        // through to building a new intent.
        if ((activity is HomeActivity) &&
            (GlobalOneAppData.curLocationMallCode == mapMallCode) &&
            !isRelaunch
        ) {
            // The home page is already initialized and we just want to navigate to the home tab.
            activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
            return handledResult
        }

        // A HomeBundle passed in is reused unchanged, with its own mallCode and endpoint;
        // otherwise a bundle opening the Home tab of mapMallCode is built.
        val newHomeBundle = homeBundle
            ?: HomeBundle(
                appStyle = AppStyle.HUMANSA,
                mallCode = mapMallCode,
                pageCode = mapMallCode.pageCode,
                endPoint = HomeEndPoint.GotoTab(type = HomePageType.Home)
            )
        HomeActivity.getIntent(activity, newHomeBundle).apply {
            // Reaching this point with the same mall and no relaunch means the current activity is
            // not HomeActivity, so CLEAR_TOP returns to a HomeActivity below it in the task.
            if (GlobalOneAppData.curLocationMallCode == mapMallCode && !isRelaunch) {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                // Switching mall or relaunching: start the home page in a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }.apply {
            // Uses newHomeBundle.mallCode, which can differ from mapMallCode when the caller
            // supplied its own HomeBundle.
            GlobalOneAppData.updateCurrentMallCode(newHomeBundle.mallCode)
        }.let {
            AppRoutineResult(intent = it, isReplace = true, enterStyle = enterStyle)
        }
    } else if (bundle.pageCode == PageCode.HUMANSA_MEMBERSHIP) {
        // Unlike the home branch, any running HomeActivity is reused whatever the mall or relaunch
        // flag, switching to the K11 general member club tab.
        if (activity is HomeActivity) {
            // If home page already init, directly goto member club tab.
            activity.viewModel.onClickMemberTabFromDeepLink(
                endPoint =
                    MemberClubEndPoint.K11(
                        type =
                            MemberClubEndPointK11.GENERAL
                    )
            )
            return handledResult
        }
        // Without a HomeBundle, the member club tab is targeted in the current location mall
        // rather than a mall taken from the page code.
        val homeBundle = bundle as? HomeBundle ?: GlobalOneAppData.curLocationMallCode.let { curLocationMallCode ->
            HomeBundle(
                appStyle = AppStyle.HUMANSA,
                mallCode = curLocationMallCode,
                pageCode = curLocationMallCode.pageCode,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub =
                        MemberClubEndPoint.K11(
                            type =
                                MemberClubEndPointK11.GENERAL
                        )
                )
            )
        }
        HomeActivity.getIntent(activity, bundle = homeBundle).apply {
            // Only CLEAR_TOP is set: this branch never starts a fresh task and never updates the
            // current mall code.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let {
            AppRoutineResult(intent = it, isReplace = true, enterStyle = enterStyle)
        }
    } else if (bundle.pageCode == PageCode.HUMANSA_STORY_DETAIL) {
        // A FeedContentDetailBundle is copied with the Humansa style forced, a generic
        // AnyPageAppBundle is converted, and any other bundle type ends as handledResult with no
        // navigation.
        val feedContentDetailBundle = if (bundle is FeedContentDetailBundle) {
            bundle.copy(appStyle = AppStyle.HUMANSA)
        } else if (bundle is AnyPageAppBundle) {
            FeedContentDetailBundle(
                appStyle = AppStyle.HUMANSA,
                mallCode = bundle.mallCode,
                storyId = bundle.dataId?.toIntOrNull() ?: -1,
                pageCode = PageCode.HUMANSA_STORY_DETAIL,
                navigationStyle = NavigationEnterStyle.LeftInLeftOut,
                toMallCodeForParking = (bundle.pageFromBundle as? FeedContentDetailSubBundle)?.parkingMallCode
            )
        } else {
            return handledResult
        }

        FeedContentDetailActivity.getIntent(
            activity,
            bundle = feedContentDetailBundle
        ).let {
            // The result uses the FadeInFadeOut style set above, separate from the LeftInLeftOut
            // style stored in the bundle.
            AppRoutineResult(intent = it, isReplace = false, enterStyle = enterStyle)
        }
    } else {
        null
    }
}
