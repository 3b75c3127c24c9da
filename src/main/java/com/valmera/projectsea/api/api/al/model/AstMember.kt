/*
 * Holds a member's keys and unit ids parsed by Gson from JSON, and converts it, singly or as a
 * list, into OneAppAstMember.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppAstMember

data class AstMember(
    @SerializedName("appKey")
    val appKey: String?,
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("qrcodeKey")
    val qrcodeKey: String?,
    @SerializedName("siteKey")
    val siteKey: String?,
    @SerializedName("unitIds")
    val unitIds: List<Int>?
) {
    fun toResponseModel(): OneAppAstMember {
        // Positional arguments must follow OneAppAstMember's parameter order; unitIds is copied
        // into a new mutable list, or stays null when absent.
        return OneAppAstMember(
            appKey,
            cardId,
            estateCode,
            qrcodeKey,
            siteKey,
            unitIds?.toMutableList()
        )
    }

    companion object {
        fun List<AstMember?>?.toResponseModel(): List<OneAppAstMember> {
            // A null list becomes empty and null entries are skipped.
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
