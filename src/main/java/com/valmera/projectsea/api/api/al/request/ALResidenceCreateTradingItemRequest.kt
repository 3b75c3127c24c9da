/*
 * Gson request body that nests all trading details under a single "trading" JSON key, with
 * attached files as a list of Base64 content plus extension.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALResidenceCreateTradingItemRequest(

    @SerializedName("trading")
    val trading: Trading

) {
    /**
     * JSON keys come from the capitalised annotation values, not the Kotlin property names, so
     * renaming a property leaves the wire format unchanged.
     */
    data class Trading(
        @SerializedName("EstateID")
        val estateId: String,

        @SerializedName("MemberID")
        val memberId: String,

        @SerializedName("Title")
        val title: String,

        @SerializedName("ProposedEffectiveDate")
        val proposedEffectiveDate: String,

        @SerializedName("Description")
        val description: String,

        @SerializedName("ContactName")
        val contactName: String,

        @SerializedName("ContactNo")
        val contactNo: String,

        @SerializedName("File")
        val fileList: List<File>,

        @SerializedName("Lang")
        val lang: String,

        @SerializedName("AppPlatform")
        val appPlatform: String,

        @SerializedName("AppVersion")
        val appVersion: String
    ) {
        /**
         * The content arrives here already as a Base64 string; this class does no encoding, so
         * callers must encode files before building it.
         */
        data class File(

            @SerializedName("FileBase64")
            val fileBase64: String,

            @SerializedName("FileExtension")
            val fileExtension: String
        )
    }
}
