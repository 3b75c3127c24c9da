/*
 * Handlers inspect an incoming URI and return candidate target apps, or null when the URI is not
 * theirs.
 */
package com.valmera.projectsea.core.deeplink

import android.net.Uri

interface DeepLinkInterAppRoutingHandler {

    data class RouteToAppDirection(val outGoingAppChannel: OutGoingAppChannel, val updatedUri: Uri)

    fun checkHasInterAppDirection(uri: Uri): List<RouteToAppDirection>?
}
