/*
 * Hands a deep-link string to the AppsFlyer SDK for on-app attribution, parsing it with
 * java.net.URI first, which throws on a malformed string.
 */
package com.valmera.projectsea.oneapp.helper

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.valmera.projectsea.base.helper.AppsFlyerHelper
import java.net.URI

class OneAppAppsFlyerHelper : AppsFlyerHelper {
    override fun performOnAppAttribution(context: Context, data: String) {
        AppsFlyerLib.getInstance().performOnAppAttribution(
            context,
            URI(data)
        )
    }
}
