/*
 * OneAppInAppWebListener whose three callbacks all do nothing, so loading and route page events
 * from the web view have no effect.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView

class NoOpWebListenerB : OneAppInAppWebView.OneAppInAppWebListener {
    override fun startLoading() {
    }

    override fun stopLoading() {
    }

    override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
    }
}
