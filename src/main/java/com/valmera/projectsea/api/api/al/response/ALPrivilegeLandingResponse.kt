/*
 * Models one privilege landing entry that Gson builds from JSON. Its mutable properties start as
 * null and stay null for any key the payload leaves out.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class ALPrivilegeLandingResponse : BaseOneAppResponse() {
    @SerializedName("data_id")
    var dataId: String? = null

    /**
     * The merchant name arrives under four separate keys, and nothing here picks one. Callers
     * choose which variant to show.
     */
    @SerializedName("merchantNameSC")
    var merchantNameSC: String? = null

    @SerializedName("merchantName")
    var merchantName: String? = null

    @SerializedName("merchantNameTC")
    var merchantNameTC: String? = null

    @SerializedName("merchantNameEN")
    var merchantNameEN: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("openWith")
    var openWith: String? = null

    @SerializedName("openTo")
    var openTo: String? = null

    /**
     * The JSON key photoPathOA differs from the property name, so renaming the annotation value
     * breaks the mapping.
     */
    @SerializedName("photoPathOA")
    var photoPath: String? = null

    @SerializedName("destination_id")
    var destinationId: String? = null

    /**
     * As a nullable Boolean this keeps three states: true, false, and null when the key is absent.
     */
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = null

    @SerializedName("viewCount")
    var viewCount: Int? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("providerName")
    var providerName: String? = null

    /**
     * Id and estateId are numeric here, while dataId and destinationId are strings.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("estateId")
    var estateId: Int? = null

    @SerializedName("displaySeq")
    var displaySeq: Int? = null

    @SerializedName("isFeature")
    var isFeature: Boolean? = null

    @SerializedName("isShowWebButton")
    var isShowWebButton: Boolean? = null

    @SerializedName("catCode")
    var catCode: String? = null

    @SerializedName("nameGA")
    var nameGA: String? = null

    @SerializedName("categoryGA")
    var categoryGA: String? = null
}
