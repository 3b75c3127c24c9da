/*
 * Drives navigation for the terms-and-conditions activity through extension functions on its
 * binding activity, held in a single object built on BaseRoutine. setupMainDefaultPage reads the
 * endpoint the activity was opened with and swaps in a TandCFragment configured for either a
 * top-level tab or a tab plus sub-tab. The isKdpTerms flag from the endpoint is carried through to
 * the fragment. Other helpers let the activity close itself with an exit animation or open a web
 * page through the shared routing.
 */
package com.valmera.projectsea.tandc

import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.tandc.base.BaseRoutine
import com.valmera.projectsea.tandc.databinding.ActivityTandcBinding
import com.valmera.projectsea.tandc.main.TandCFragment

object TandCRoutine: BaseRoutine() {
  /**
   * Main endpoints may carry a null tab and never a sub-tab, unlike showSubFragment, which needs
   * both values.
   */
  private fun BaseBindingActivity<ActivityTandcBinding>.showMainFragment(
    currentTab: TandCTab?,
    isKdpTerms: Boolean
  ) = replaceFragmentByTag(
    TandCFragment.create(currentTab,
      isKdpTerms = isKdpTerms)
  )

  private fun BaseBindingActivity<ActivityTandcBinding>.showSubFragment(
    currentTab: TandCTab,
    currentSubTab: TandCSubTab,
    isKdpTerms: Boolean
  ) = replaceFragmentByTag(
    TandCFragment.create(currentTab,
      currentSubTab,
      isKdpTerms = isKdpTerms)
  )

  /**
   * Finishes the activity and then applies the exit animation that matches the style it was
   * entered with.
   */
  fun BaseBindingActivity<ActivityTandcBinding>.close(enterStyle: NavigationEnterStyle?) {
    finish()
    navigateExitAnimation(enterStyle)
  }

  /**
   * The page code is fixed to WEBVIEW; only the style, mall and fragment argument change from call
   * to call.
   */
  fun BaseBindingActivity<ActivityTandcBinding>.goToWebView(
    appStyle: AppStyle,
    mallCode: MallCode,
    argument: WebViewFragmentArgument
  ) = routeToPage(
    WebViewBundle(
      appStyle = appStyle,
      mallCode = mallCode,
      pageCode = PageCode.WEBVIEW,
      extra = argument
    )
  )

  /**
   * try to get the first default screen
   * from the endpoint.
   */
  fun BaseBindingActivity<ActivityTandcBinding>.setupMainDefaultPage(endPoint: TandCEndPoint) {
    // An endpoint that is neither Main nor Sub falls through both branches, and no fragment is
    // placed.
    if (endPoint is TandCEndPoint.Main) {
      showMainFragment(endPoint.currentTab, isKdpTerms = endPoint.isKdpTerms)
    }else if (endPoint is TandCEndPoint.Sub) {
      showSubFragment(endPoint.currentTab, endPoint.currentSubTab, endPoint.isKdpTerms)
    }
  }

}
