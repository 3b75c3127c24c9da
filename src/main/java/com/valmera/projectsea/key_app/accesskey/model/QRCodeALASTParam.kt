/*
 * A concrete AST parameter whose rotation period is read from the global system variables each
 * time it is accessed, so later changes to those variables take effect.
 */
package com.valmera.projectsea.key_app.accesskey.model

import com.valmera.projectsea.base.content.GlobalOneAppData

data class QRCodeALASTParam(
    override val astCardId: String? = null,
    override val astQrcodeKey: String? = null,
): QRCodeASTParam(
    astCardId = astCardId,
    astQrcodeKey = astQrcodeKey
){
    override val secSystemParaRotationTime: Long
        get() {
            val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
            val astRotation: String? =
                oneAppSystemVariable?.digital_key_ast_dynamic_qr_code_rotation_time
            // A missing setting, or one that is not a whole number (for example "abc"), gives the
            // default of 5.
            return astRotation?.toLongOrNull() ?: 5
        }
}
