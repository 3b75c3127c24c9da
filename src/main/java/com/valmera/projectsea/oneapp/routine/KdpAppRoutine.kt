/*
 * Converts a bundle into a KdpAppActivityBundle and returns an intent for KdpAppMainActivity with
 * a slide style and isReplace false. A null bundle, a login-only page while logged out, or a
 * bundle with no KDP page code mapping gives null.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.toKdpAppPageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

import nwg.kdp.app.KdpAppMainActivity

fun APPRoutine.routeToKdpApp(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) {
        return null
    }
    if (bundle.pageCode.isNeedLogin && !K11UserManager.isLogin) {
        return null
    }

    val enterStyle = NavigationEnterStyle.LeftInLeftOut
    // toKdpAppPageCode picks the in-app page; a null mapping means this routine does not handle
    // the bundle.
    val code: KdpAppPageCode = bundle.toKdpAppPageCode() ?: return null
    // An existing KdpAppActivityBundle keeps its other fields but its pageCode becomes KDP_APP; a
    // generic bundle carries over only dataId; any other type ends as handledResult.
    val activityBundle: KdpAppActivityBundle = when (bundle) {
        is KdpAppActivityBundle -> bundle.copy(pageCode = PageCode.KDP_APP, kdpAppPageCode = code)
        is AnyPageAppBundle -> KdpAppActivityBundle(PageCode.KDP_APP, dataId = bundle.dataId, kdpAppPageCode = code)
        else -> return handledResult
    }
    val intent = KdpAppMainActivity.getIntent(activity, bundle = activityBundle)
    return AppRoutineResult(intent = intent, isReplace = false, enterStyle = enterStyle)
}
