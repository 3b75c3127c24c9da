/*
 * Opens a fixed website through an ACTION_VIEW intent and then closes the activity. The production
 * address is used in prod builds and the UAT address otherwise. A failure to start the viewer is
 * only logged, so the close still happens.
 */
package com.valmera.projectsea.deeplink

import android.content.Intent
import android.net.Uri

import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.isProdBuild

internal class OpenWebsiteAndClose(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        try {
            val url = if (isProdBuild()) {
                "https://pos.example"
            } else {
                "https://pos-uat.example"
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        activity.close()
    }
}
