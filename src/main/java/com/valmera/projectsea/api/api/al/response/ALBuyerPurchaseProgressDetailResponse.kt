/*
 * Gson model of a buyer's purchase progress detail reply: one top-level record carries purchase,
 * plan and property fields plus lists of purchase units and progress items, and each item may
 * carry its own document list. Each JSON key is bound by @SerializedName, so Kotlin property names
 * can change freely, but editing an annotation string breaks parsing of that field. Every field is
 * nullable, so a key missing from the JSON leaves its property null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Subclasses ALBaseResponse, so the fields declared there are read from the same JSON object as
 * these. The keys mix styles (serial_no, Purchase_Actual_Price, StageNotice), so each annotation
 * must match the server's spelling and case exactly. Purchase_Actual_Price is an Int, so a JSON
 * value with a fraction or beyond Int range makes Gson fail the whole parse.
 */
data class ALBuyerPurchaseProgressDetailResponse(
    @SerializedName("serial_no")
    val serialNo: Int?,
    @SerializedName("Purchase_Actual_Price")
    val purchaseActualPrice: Int?,
    @SerializedName("Units")
    val purchaseUnits: List<PurchaseUnit>?,
    @SerializedName("Items")
    val items: List<Item>?,
    @SerializedName("StageNotice")
    val stageNotice: String?,
    @SerializedName("HelpButtonHtml")
    val helpButtonHtml: String?,
    @SerializedName("HelpButton")
    val helpButton: String?,
    @SerializedName("Purchase_date")
    val purchaseDate: String?,
    @SerializedName("Plan_Details_Html")
    val planDetailsHtml: String?,
    @SerializedName("Plan_Details")
    val planDetails: String?,
    @SerializedName("Plan_Name")
    val planName: String?,
    @SerializedName("Plan_Type")
    val planType: String?,
    @SerializedName("PropertyCode")
    val propertyCode: String?,
    @SerializedName("Property")
    val propertyName: String?,
    @SerializedName("Unit_Type")
    val unitType: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("PropertyImg")
    val propertyImg: String?
): ALBaseResponse() {

    /**
     * One entry of Items. Its documents list is null, not empty, when the Documents key is absent,
     * so callers must handle both cases. IsAlert and StatusCode are read as strings, not as
     * Boolean or number.
     */
    data class Item(
        @SerializedName("Index")
        val index: Int?,
        @SerializedName("Documents")
        val documents: List<Document>?,
        @SerializedName("LocContactP1")
        val locContactP1: String?,
        @SerializedName("LocHotline1")
        val locHotline1: String?,
        @SerializedName("LocContactP")
        val locContactP: String?,
        @SerializedName("IsAlert")
        val isAlert: String?,
        @SerializedName("LocHotline")
        val locHotline: String?,
        @SerializedName("LocDetails")
        val locDetails: String?,
        @SerializedName("Loc")
        val loc: String?,
        @SerializedName("RemarksType")
        val remarksType: String?,
        @SerializedName("RemarksHtml")
        val remarksHtml: String?,
        @SerializedName("Remarks")
        val remarks: String?,
        @SerializedName("Action")
        val action: String?,
        @SerializedName("StatusCode")
        val statusCode: String?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("Description")
        val description: String?,
        @SerializedName("DateTo")
        val dateTo: String?,
        @SerializedName("DateFrom")
        val dateFrom: String?,
        @SerializedName("Title")
        val title: String?
    ) {

        /**
         * Seq is parsed as an Int, and a missing Seq stays null. URL binds to the property uRL.
         */
        data class Document(
            @SerializedName("Seq")
            val seq: Int?,
            @SerializedName("URL")
            val uRL: String?,
            @SerializedName("Name")
            val name: String?
        )
    }

    /**
     * All four unit fields are strings, including Floor, so a numeric floor arrives as text.
     */
    data class PurchaseUnit(
        @SerializedName("DisplayUnit")
        val displayUnit: String?,
        @SerializedName("Flat")
        val flat: String?,
        @SerializedName("Floor")
        val floor: String?,
        @SerializedName("Block")
        val block: String?
    )
}
