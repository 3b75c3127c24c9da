/*
 * Maps each outgoing channel to a package name and reports which channels have that package
 * installed.
 */
package com.valmera.projectsea.core.deeplink

import android.content.Context
import com.valmera.projectsea.base.utils.isInstalledApp

class OutGoingAppChannelProvider(
    val context: Context
) {

    private val packageNames = OutGoingAppChannel.values().associateWith {
        when (it) {
            OutGoingAppChannel.K11 -> "com.k11.membership"
            OutGoingAppChannel.KDP -> "com.kdp.prod"
            OutGoingAppChannel.AL -> "com.nwd.artisanalliving.artisanalliving.release"
            OutGoingAppChannel.NOT_SUPPORT -> "com.nwd.artisanalliving.artisanalliving.release"
        }
    }

    /**
     * Recomputed on every read, so installs and removals are picked up; channels that share a
     * package are either all present or all absent.
     */
    val availableAppChannels get() = packageNames
        .filterValues { context.isInstalledApp(it) }
        .map { it.key }
        .toSet()

}
