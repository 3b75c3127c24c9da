/*
 * A standalone holder for a rotation job and the last-update timestamp, whose rotation period is
 * read from a global setting on each access.
 */
package com.valmera.projectsea.key_app.accesskey.model

import com.valmera.projectsea.base.content.GlobalOneAppData

import kotlinx.coroutines.Job

class QRCodeK11AtelierParam{
    var jobTimerRotation: Job? = null

    var timestampLastUpdateQRCode: Long? = null
    val secSystemParaRotationTime: Long
        get() {
            val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
            val astRotation: String? =
                oneAppSystemVariable?.digital_key_gallagher_dynamic_qr_code_rotation_time
            // Uses 60 when that setting is absent or not a whole number.
            return astRotation?.toLongOrNull() ?: 60
        }
}
