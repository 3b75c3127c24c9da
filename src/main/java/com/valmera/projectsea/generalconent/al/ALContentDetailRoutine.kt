/*
 * Navigation helpers for the content detail screen, written as extension functions on an activity
 * bound to ActivityAlContentDetailBinding, so callers reach them through an apply or with block on
 * this object. The first fragment is set up with the inherited replace helper. The web view and
 * video player are opened by handing a page bundle to the activity's routeToPage. Closing finishes
 * the activity and then plays the exit animation.
 */
package com.valmera.projectsea.generalconent.al

import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.video.BasicVideoPageBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.generalconent.databinding.ActivityAlContentDetailBinding

object ALContentDetailRoutine : BaseALContentRoutine() {

    fun BaseBindingActivity<ActivityAlContentDetailBinding>.setupMainDefaultContainer(endPoint: AlContentDetailEndPoint) {
        // Uses replace rather than add, so no back-stack entry is made for the first detail
        // fragment.
        replaceFragmentContainer(ALContentDetailFragment.create(endPoint))
    }

    fun BaseBindingActivity<ActivityAlContentDetailBinding>.goToWebview(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        routeToPage(WebViewBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            pageCode = PageCode.WEBVIEW,
            argument = argument
        ))
    }

    fun BaseBindingActivity<ActivityAlContentDetailBinding>.gotoClose(enterStyle: NavigationEnterStyle) {
        this.finish()
        // The exit animation is run for the same enterStyle the caller passes, after finish has
        // been requested.
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityAlContentDetailBinding>.goToVideoPlayer(appStyle: AppStyle,
                                                                            mallCode: MallCode,
                                                                            videoUrl: String) {
        // The video player is always opened with DownInDownOut, whatever style this screen was
        // entered with.
        routeToPage(BasicVideoPageBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
            videoUrl = videoUrl
        ))
    }
}
