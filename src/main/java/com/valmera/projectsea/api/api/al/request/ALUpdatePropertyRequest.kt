/*
 * Wraps the member, address and attachment IDs in a single "property" object, so the posted JSON
 * nests them under that key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdatePropertyRequest(
    @SerializedName("property")
    val property: ALUpdatePropertyRequestData
): ALBasePostRequest(){
    data class ALUpdatePropertyRequestData(
        @SerializedName("MemberID")
        val memberId: Int?,
        @SerializedName("AddressID")
        val addressID: Int?,
        @SerializedName("FileAttachmentIDs")
        val fileAttachmentIDs: List<Int>? = null,
    )
}
