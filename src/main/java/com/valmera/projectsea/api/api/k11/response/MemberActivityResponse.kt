/*
 * Parses a reply that holds one activity object under the "activity" JSON key, on top of the
 * fields of the shared base response.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class MemberActivityResponse(
    @SerializedName("activity")
    val memberActivity: MemberActivity?
) : BaseOneAppResponse() {

    /**
     * All three ids are nullable, so a key absent from the JSON leaves null.
     */
    data class MemberActivity(
        @SerializedName("destination_id")
        val destinationId: String?,
        @SerializedName("data_id")
        val dataId: String?,
        @SerializedName("mall_code")
        val mallCode: String?
    )
}
