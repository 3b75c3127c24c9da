/*
 * Opens an external destination by adding the destination id as "code" and an optional "data_id"
 * to the configured base URL and sending a view intent. An empty id opens nothing, and a failed
 * launch is logged rather than thrown.
 */
package com.valmera.projectsea.base.deeplink.outbound

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

class KDPDestinationHandler(
    private val kdpDestinationURL: String
) {

    fun routeToKDPDestination(context: Context, destinationId: String, dataId: String?) {
        if (destinationId.isEmpty()) return
        val uriBuilder = Uri.parse(kdpDestinationURL).buildUpon()
            .appendQueryParameter("code", destinationId)

        dataId?.let {
            uriBuilder.appendQueryParameter("data_id", it)
        }

        val intent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
        runCatching {
            context.startActivity(intent)
        }.onFailure { error ->
            Timber.e(error)
        }
    }
}
