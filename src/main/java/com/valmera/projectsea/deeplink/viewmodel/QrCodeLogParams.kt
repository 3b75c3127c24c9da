/*
 * Builds analytics parameters for a QR link together with its destination, data and mall
 * identifiers. It is used as a (Bundle) -> Unit whose invoke fills the given Bundle.
 */
package com.valmera.projectsea.deeplink.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString

internal class QrCodeLogParams(
    private val qrCodeLink: String?,
    private val destinationId: String,
    private val dataId: String,
    private val mallCode: String,
) : (Bundle) -> Unit {
    /**
     * Example: a 250-character link yields chunks of 99, 99 and 52, and only qr_code_link1 and
     * qr_code_link2 are written, so the last 52 characters are not logged. A null link writes
     * neither key.
     */
    private fun fillBundle(bundle: Bundle) {
        // The link is split into at most two 99-character parameters
        qrCodeLink?.chunked(99)?.let { qrCodeLinkChunks ->
            qrCodeLinkChunks.take(2)
                .forEachIndexed { index, value ->
                    bundle.putParamString("qr_code_link${index + 1}", value)
                }
        }
        bundle.putParamString("screen_location", "General")
        bundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation,
        )
        bundle.putParamString("destination_id", destinationId)
        bundle.putParamString("data_id", dataId)
        bundle.putParamString("mall_code", mallCode)
    }

    override fun invoke(bundle: Bundle) = fillBundle(bundle)
}
