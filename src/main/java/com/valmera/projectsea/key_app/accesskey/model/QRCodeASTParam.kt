/*
 * A shared base that holds the card id, the key, a rotation job slot and the last-update time,
 * while subclasses supply the rotation period.
 */
package com.valmera.projectsea.key_app.accesskey.model

import kotlinx.coroutines.Job

abstract class QRCodeASTParam(
    open val astCardId: String?,
    open val astQrcodeKey: String?,
) {
    var jobTimerRotation: Job? = null

    var timestampLastUpdateQRCode: Long? = null


    abstract val secSystemParaRotationTime: Long
}
