/*
 * Gson reads a JSON response into these nested data classes: a wrapper holds one Output, which
 * carries status fields, a list of trading items and a total. Each item may carry a list of file
 * entries. The classes hold no logic and share no state.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields by reflection, so a key missing from the
 * JSON leaves null instead of failing.
 */
data class ALResidenceTradingResponse(
    @SerializedName("Output")
    val output: Output?,
) {
    /**
     * Nothing here ties total to items.size, and success, error and info are read as separate
     * values.
     */
    data class Output(
        @SerializedName("Error")
        val error: String?,
        @SerializedName("Info")
        val info: String?,
        @SerializedName("Path")
        val path: String?,
        @SerializedName("Success")
        val success: Boolean?,
        @SerializedName("Items")
        val items: List<TradingItemResponse>?,
        @SerializedName("Total")
        val total: Int?,
    ) {
        /**
         * Key matching is exact and case-sensitive. Most keys are PascalCase, but dateRemaining,
         * endDate, isExpired, isWaitingEffective and startDate are camelCase, so a mismatched name
         * silently yields null. Dates stay as raw strings.
         */
        data class TradingItemResponse(
            @SerializedName("CanClose")
            val canClose: Boolean?,
            @SerializedName("ContactName")
            val contactName: String?,
            @SerializedName("ContactNo")
            val contactNo: String?,
            @SerializedName("Description")
            val description: String?,
            @SerializedName("File")
            val filePathData: List<FilePathData>?,
            @SerializedName("IsBookmark")
            val isBookmark: Boolean?,
            @SerializedName("MemberDisplayName")
            val memberDisplayName: String?,
            @SerializedName("MemberName")
            val memberName: String?,
            @SerializedName("NumberOfView")
            val numberOfView: Int?,
            @SerializedName("PostDate")
            val postDate: String?,
            @SerializedName("ProposedEffectiveDate")
            val proposedEffectiveDate: String?,
            @SerializedName("Reason")
            val reason: String?,
            @SerializedName("Status")
            val status: String?,
            @SerializedName("StatusCode")
            val statusCode: String?,
            @SerializedName("Title")
            val title: String?,
            @SerializedName("TradingID")
            val tradingId: Int?,
            @SerializedName("dateRemaining")
            val dateRemaining: Int?,
            @SerializedName("endDate")
            val endDate: String?,
            @SerializedName("isExpired")
            val isExpired: Boolean?,
            @SerializedName("isWaitingEffective")
            val isWaitingEffective: Boolean?,
            @SerializedName("startDate")
            val startDate: String?,
        ) {
            // Entries keep the JSON array order, and nothing here sorts them by sequence.
            data class FilePathData(
                @SerializedName("FilePath")
                val filePath: String?,
                @SerializedName("Sequence")
                val sequence: Int?,
            )
        }
    }
}
