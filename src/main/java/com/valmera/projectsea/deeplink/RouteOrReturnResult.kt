/*
 * Ends deep-link handling in one of two ways, chosen by the bundle's entry point. A parking
 * spending receipt entry logs a popup-view analytics event and returns an OK result to the caller.
 * Any other entry point routes to the home page on the K11 member club tab. The activity is closed
 * after either branch.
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
import com.valmera.projectsea.base.tracking.one_parking.PopupView

internal class RouteOrReturnResult(
    private val activity: DeepLinkProcessActivity,
    private val popupSource: String
) : () -> Unit {
    override fun invoke() {
        // Every entry point except FROM_ONE_PARKING_SPENDING_RECEIPT takes this routing branch.
        if (activity.bundle.entryPoint != DeepLinkEntryPoint.FROM_ONE_PARKING_SPENDING_RECEIPT) {
            activity.routeToPage(
                HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = activity.bundle.mallCode,
                    pageCode = PageCode.K11_MEMBERSHIP,
                    endPoint = HomeEndPoint.GotoTabMemberClub(
                        targetMemberClub = MemberClubEndPoint.K11()
                    )
                )
            )
        } else {
            // The mall name falls back to an empty string when the bundle has no parking mall or
            // the mall's Firebase name is null. popupSource is passed as given to the constructor.
            activity.analyticsTracker.logEvent(
                PopupView(
                    activity.bundle.parkingMall?.firebaseMallName.orEmpty(),
                    popupSource
                )
            )
            // The caller receives RESULT_OK with a boolean extra "result_ok" set to true.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("result_ok", true)
                }
            )
        }
        // Runs after both branches, so the result set above is already in place when the activity
        // closes.
        activity.close()
    }
}
