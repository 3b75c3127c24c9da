/*
 * One access history entry mapped from all-lowercase JSON keys such as leaseid; each field is
 * nullable, so an absent key yields null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALAccessHistoryResponse(
    @SerializedName("leaseid") val leaseId: Int?,
    @SerializedName("mastercomment") val masterComment: String?,
    @SerializedName("receivertype") val receiverType: String?,
    @SerializedName("accesstime") val accessTime: String?,
)
