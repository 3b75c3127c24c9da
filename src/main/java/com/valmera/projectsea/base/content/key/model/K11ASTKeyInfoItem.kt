/*
 * Gson fills invitationCode and cardId from same-named JSON fields; both are nullable, so an
 * absent field stays null.
 */
package com.valmera.projectsea.base.content.key.model

import com.google.gson.annotations.SerializedName

data class K11ASTKeyInfoItem(
    @SerializedName("invitationCode") val invitationCode: String?,
    @SerializedName("cardId") val cardId: String?
)
