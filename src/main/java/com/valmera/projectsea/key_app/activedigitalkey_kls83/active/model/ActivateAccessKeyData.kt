/*
 * Holds the card id and invitation code from an activation response and converts them into a
 * K11ASTKeyInfoItem.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.model

import com.valmera.projectsea.api.api.k11.response.ActivateAccessKeyResponse
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem

data class ActivateAccessKeyData(
    val cardId: String,
    val invitationCode: String,
) {

    fun toModel(): K11ASTKeyInfoItem {
        // The invitation code is passed first and the card id second.
        return K11ASTKeyInfoItem(
            invitationCode,
            cardId,
        )
    }

    companion object {
        /**
         * Returns null when the response, its cardId or its invitationCode is null; each elvis
         * return leaves before any object is built.
         */
        fun from(data: ActivateAccessKeyResponse?): ActivateAccessKeyData? {
            return ActivateAccessKeyData(
                data?.cardId ?: return null,
                data.invitationCode ?: return null,
            )
        }
    }
}
