/*
 * Gson-mapped key record whose keyKeyType string is turned into a K11GallagherInfoType on request.
 */
package com.valmera.projectsea.base.content.key.model

import com.google.gson.annotations.SerializedName

data class K11GallagherKeyInfoItem(
        @SerializedName("keyKeyType")
        var keyKeyType: String,
        @SerializedName("invitationCode")
        val invitationCode: String,
        @SerializedName("credentialId")
        val credentialId: String
) {
    /**
     * Recomputed on every call, so the result follows any later change to the mutable keyKeyType.
     */
    fun getKeyType(): K11GallagherInfoType = K11GallagherInfoType.getKeyTypeByKey(keyKeyType)
}
