/*
 * Routes screens for the residence map activity: it names the container view that fragments go
 * into, opens a web view page, and chooses the first fragment for an endpoint.
 * setupMainDefaultContainer acts only for the AL app style. For each endpoint variant it builds
 * that fragment's bundle, creates the fragment and puts it in the container. goToWebView wraps its
 * arguments in a WebViewBundle and passes it to routeToPage. Every function is an extension on the
 * activity, so each one uses that activity's bindings and base helpers.
 */
package com.valmera.projectsea.general.al.map.residence

import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.al.map.residence.hotspot.ALResidenceHotspotsBundle
import com.valmera.projectsea.general.al.map.residence.hotspot.ALResidenceHotspotsFragment
import com.valmera.projectsea.general.al.map.residence.location.ALResidenceLocationBundle
import com.valmera.projectsea.general.al.map.residence.location.ALResidenceLocationFragment
import com.valmera.projectsea.general.al.map.residence.shuttlebus.ALResidenceShuttleBusBundle
import com.valmera.projectsea.general.al.map.residence.shuttlebus.ALResidenceShuttleBusFragment
import com.valmera.projectsea.general.databinding.ActivityAlResidentMapBinding

object ALResidenceMapRoutine : BaseBindingActivityRoutine<ActivityAlResidentMapBinding>() {

  override fun BaseBindingActivity<ActivityAlResidentMapBinding>.containerId(): Int {
    // The id comes from fcContainer in the activity's binding, so the binding has to be inflated
    // before this is called.
    return bindings.fcContainer.id
  }

  /* Manage route */

  fun BaseBindingActivity<ActivityAlResidentMapBinding>.goToWebView(
    appStyle: AppStyle,
    mallCode: MallCode,
    argument: WebViewFragmentArgument
  ) {
    // The page code is always WEBVIEW, whatever the caller passes; only the style, mall and
    // argument vary.
    val bundle =
      WebViewBundle(appStyle = appStyle, mallCode = mallCode, pageCode = PageCode.WEBVIEW, argument = argument)
    routeToPage(bundle)
  }

  /* Setup container */

  fun BaseBindingActivity<ActivityAlResidentMapBinding>.setupMainDefaultContainer(
    appStyle: AppStyle,
    endPoint: ResidenceMapEndPoint
  ) {
    // For any style other than AL nothing happens, so the container stays empty.
    when (appStyle) {
      AppStyle.AL -> {
        // Each endpoint opens its own fragment, and its estateId is passed on.
        when (endPoint) {
          is ResidenceMapEndPoint.ShuttleBus -> {
            // Each endpoint branch follows the same steps: it creates the fragment from its bundle
            // and hands it to replaceFragmentContainer.
            ALResidenceShuttleBusFragment.create(ALResidenceShuttleBusBundle(estateId = endPoint.estateId))
              .let { newInstance ->
                replaceFragmentContainer(fragment = newInstance)
              }
          }

          is ResidenceMapEndPoint.Hotspots -> {
            ALResidenceHotspotsFragment.create(ALResidenceHotspotsBundle(estateId = endPoint.estateId))
              .let { newInstance ->
                replaceFragmentContainer(fragment = newInstance)
              }
          }

          is ResidenceMapEndPoint.Location -> {
            ALResidenceLocationFragment.create(ALResidenceLocationBundle(estateId = endPoint.estateId))
              .let { newInstance ->
                replaceFragmentContainer(fragment = newInstance)
              }
          }
        }
      }

      else -> Unit
    }
  }
}
