/*
 * OneAppInAppWebListener that ignores loading start, loading stop and route page events, for
 * callers that need a listener but no reaction.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView

class NoOpWebListenerA : OneAppInAppWebView.OneAppInAppWebListener {
    override fun startLoading() {
    }

    override fun stopLoading() {
    }

    override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
    }
}
