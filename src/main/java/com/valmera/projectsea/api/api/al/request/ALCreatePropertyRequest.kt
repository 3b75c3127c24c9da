/*
 * Builds a Gson request body that nests one property description under the "property" key. The
 * sealed data type allows exactly two shapes: one that locates the property by nullable numeric
 * IDs, and one that locates it by free-text names for tower, floor and flat.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALCreatePropertyRequest(
    @SerializedName("property")
    val property: ALCreatePropertyData,
): ALBasePostRequest() {

    /**
     * The private constructor means only the two nested classes below can extend it, so the
     * property field always holds one of those two shapes.
     */
    sealed class ALCreatePropertyData private constructor() {
        data class ALCreateFunctionalPropertyData(
            @SerializedName("MemberID")
            val memberId: Int?,
            @SerializedName("EstateID")
            val estateId: Int?,
            @SerializedName("BlockID")
            val blockId: Int?,
            @SerializedName("FloorID")
            val floorId: Int?,
            @SerializedName("UnitID")
            val unitId: Int?,
            @SerializedName("PropertyType")
            val propertyType: String,
            @SerializedName("FileAttachmentIDs")
            val fileAttachmentIDs: List<Int>? = null,
        ) : ALCreatePropertyData()

        /**
         * In both shapes the attachment IDs default to null, and with Gson's default settings a
         * null field is left out of the JSON.
         */
        data class ALCreateNonFunctionalPropertyData(
            @SerializedName("MemberID")
            val memberId: Int?,
            @SerializedName("PropertyName")
            val propertyName: String,
            @SerializedName("Tower")
            val tower: String,
            @SerializedName("Floor")
            val floor: String,
            @SerializedName("Flat")
            val flat: String,
            @SerializedName("PropertyType")
            val propertyType: String,
            @SerializedName("FileAttachmentIDs")
            val fileAttachmentIDs: List<Int>? = null,
        ) : ALCreatePropertyData()
    }
}
