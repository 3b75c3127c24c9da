/*
 * Drives navigation inside the home repair activity through extension functions called on an
 * activity bound to ActivityAlHomeRepairBinding. They build page bundles or fragments and hand
 * them to the base routine's routeToPage and replaceFragmentByTag. The container id override names
 * the fcContainer view for the routine. setupMainDefaultPage picks the first screen from the end
 * point, and goToWebView routes later pages to a web view.
 */
package com.valmera.projectsea.general.al.homerepair

import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.al.homerepair.detail.ALHomeRepairDetailResidentBundle
import com.valmera.projectsea.general.al.homerepair.detail.ALHomeRepairDetailResidentFragment
import com.valmera.projectsea.general.databinding.ActivityAlHomeRepairBinding

object ALHomeRepairRoutine : BaseBindingActivityRoutine<ActivityAlHomeRepairBinding>() {
    override fun BaseBindingActivity<ActivityAlHomeRepairBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    /**
     * Wraps the caller's style, mall code and argument in a WebViewBundle whose page code is
     * always WEBVIEW.
     */
    fun BaseBindingActivity<ActivityAlHomeRepairBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument,
    ) {
        routeToPage(
            WebViewBundle(
                appStyle,
                mallCode,
                PageCode.WEBVIEW,
                argument,
            )
        )
    }

    fun BaseBindingActivity<ActivityAlHomeRepairBinding>.setupMainDefaultPage(
        endPoint: HomeRepairEndPoint,
    ) {
        // Only a Detail end point is handled here, and its estateId reaches the resident detail
        // fragment through that fragment's bundle.
        when (endPoint) {
            is HomeRepairEndPoint.Detail -> {
                val argument = ALHomeRepairDetailResidentBundle(endPoint.estateId)
                val fragment = ALHomeRepairDetailResidentFragment.create(argument)
                replaceFragmentByTag(fragment)
            }
        }
    }
}
