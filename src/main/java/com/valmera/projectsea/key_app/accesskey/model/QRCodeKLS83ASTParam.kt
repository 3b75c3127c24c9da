/*
 * An AST parameter whose rotation period prefers its own global setting and otherwise falls back
 * to the shared AST setting, which is read again on each access.
 */
package com.valmera.projectsea.key_app.accesskey.model

import com.valmera.projectsea.base.content.GlobalOneAppData

data class QRCodeKLS83ASTParam(
    override val astCardId: String? = null,
    override val astQrcodeKey: String? = null,
): QRCodeASTParam(
    astCardId = astCardId,
    astQrcodeKey = astQrcodeKey
){
    override val secSystemParaRotationTime: Long
        get() {
            val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
            val var83klsRotation: String? =
                oneAppSystemVariable?.digital_key_83kls_dynamic_qr_code_rotation_time
            // Returns early only when this setting parses as a Long, so "10" gives 10, while null
            // or "ten" moves on to the AST value.
            var83klsRotation?.toLongOrNull()?.let { return it }
            val oneAppSystemVariable2 = GlobalOneAppData.oneAppSystemVariable
            val astRotation: String? =
                oneAppSystemVariable2?.digital_key_ast_dynamic_qr_code_rotation_time
            // The default of 5 applies when both settings are unusable.
            return astRotation?.toLongOrNull() ?: 5
        }
}
