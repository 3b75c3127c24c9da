/*
 * Routes to the home page on the K11 member club tab for any entry point other than a parking
 * spending receipt. For that entry point it instead returns RESULT_OK with a "result_ok" flag to
 * the caller, without logging any analytics event. The activity is closed after either branch.
 */
package com.valmera.projectsea.deeplink

import android.app.Activity
import android.content.Intent

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

internal class RouteOrReturnResultObserved(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.bundle.entryPoint != DeepLinkEntryPoint.FROM_ONE_PARKING_SPENDING_RECEIPT) {
            activity.routeToPage(
                HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = activity.bundle.mallCode,
                    pageCode = PageCode.K11_MEMBERSHIP,
                    endPoint = HomeEndPoint.GotoTabMemberClub(
                        targetMemberClub = MemberClubEndPoint.K11(),
                    )
                )
            )
        } else {
            // The result is set before the close call below, so it is in place when the activity
            // ends.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("result_ok", true)
                }
            )
        }
        activity.close()
    }
}
