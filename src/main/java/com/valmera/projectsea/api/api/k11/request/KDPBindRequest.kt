/*
 * Gson post body binding a KDP member number to a BU member number, with a companion factory that
 * builds it.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class KDPBindRequest(

    @SerializedName("kdp_member_number")
    val kdp_member_number: String,

    @SerializedName("bu_member_number")
    val bu_member_number: String

) : K11BasePostRequest() {
    companion object {
        /**
         * Arguments go in by position, and both are Strings, so swapping them swaps the JSON
         * fields without a compile error.
         */
        fun toModel(
            kdpMemberNumber: String,
            buMemberNumber: String
        ): KDPBindRequest {
            return KDPBindRequest(
                kdpMemberNumber,
                buMemberNumber
            )
        }
    }
}
