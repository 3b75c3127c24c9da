package com.valmera.projectsea.core.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppApplication
import timber.log.Timber

class InterAppRouter(
    val context: Context,
    private val outGoingAppChannelProvider: OutGoingAppChannelProvider
) {

    private val uriPrefix = "app://"

    // All channel prefixes across every supported routing version
    private val prefixes by lazy {
        buildList {
            AppRoutingMinSupportVersion.values().forEach {
                addAll(buildUrlPrefixes(it).values)
            }
        }
    }

    private fun buildUrlPrefixes(host: AppRoutingMinSupportVersion) =
        OutGoingAppChannel.values().associateWith {
            when (it) {
                OutGoingAppChannel.K11 -> {
                    when(host) {
                        AppRoutingMinSupportVersion.V11510 -> "open.app.v2.k11"
                        AppRoutingMinSupportVersion.V11610 -> "open.app.v11610.k11"
                    }
                }
                OutGoingAppChannel.AL -> {
                    when(host) {
                        AppRoutingMinSupportVersion.V11510 -> "open.app.v2.al"
                        AppRoutingMinSupportVersion.V11610 -> "open.app.v11610.al"
                    }
                }
                OutGoingAppChannel.KDP -> "open.app.kdp"
                OutGoingAppChannel.NOT_SUPPORT -> {
                    when(host) {
                        AppRoutingMinSupportVersion.V11510 -> "open.app.v2.al"
                        AppRoutingMinSupportVersion.V11610 -> "open.app.v11610.al"
                    }
                }
            }
        }  .mapValues { "$uriPrefix${it.value}/" }

    fun AppApplication.toOutGoingAppChannel() = when (this) {
        AppApplication.K11 -> OutGoingAppChannel.K11
        AppApplication.AL -> OutGoingAppChannel.AL
    }

    /**
     * Read from the global app data on each access, so it always reflects that state rather than a
     * value cached at construction.
     */
    val currentAppChannel get() = GlobalOneAppData.appApplicationDetail.appApplication.toOutGoingAppChannel()

    fun isAppSpecifiedUri(uri: Uri) = prefixes
        .any { uri.toString().startsWith(it) }

    /**
     * Removes every known prefix wherever it occurs in the string, not only at the start, and
     * returns null if parsing throws.
     */
    fun removeAppSpecifiedPrefix(uri: Uri): Uri? {
        var uriString = uri.toString()
        return runCatching {
            prefixes.forEach {
                uriString = uriString.replace(it, "")
            }
            Uri.parse(uriString)
        }.getOrNull()
    }

    // always route to other app
    fun routeToSpecificApp(outGoingAppChannel: OutGoingAppChannel, uri: Uri, minVersion: AppRoutingMinSupportVersion): Boolean {
        if (outGoingAppChannel == currentAppChannel) {
            Timber.e("should never route to current app, ignoring action")
            return false
        }
        // Blocks re-routing a link that already names a target app, which would otherwise stack a
        // second prefix onto it.
        if (isAppSpecifiedUri(uri)) {
            Timber.e("target app already specified in uri, ignoring action")
            return false
        }
        if (!outGoingAppChannelProvider.availableAppChannels.contains(outGoingAppChannel)) {
            Timber.e("target app $outGoingAppChannel not available, ignoring action")
            return false
        }
        // A failing startActivity, such as one with no activity able to handle the link, is logged
        // and turned into false rather than thrown.
        return runCatching {
            val updatedUri = Uri.parse("${buildUrlPrefixes(minVersion).getOrDefault(outGoingAppChannel, "")}${uri}")
            val intent = Intent(Intent.ACTION_VIEW, updatedUri)
            context.startActivity(intent)
        }.onFailure {
            Timber.e("Unable to route to target app $outGoingAppChannel with source uri $uri")
            Timber.e(it)
        }.onSuccess {
            Timber.d("Routed to $outGoingAppChannel from $currentAppChannel with source uri $uri")
        }.isSuccess
    }

}
