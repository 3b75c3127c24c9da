/*
 * Holds one laundry order's details parsed from JSON by Gson, with each property mapped by its
 * @SerializedName key, on top of whatever BaseOneAppResponse carries. Every property is nullable,
 * so a missing key reads as null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.LaundryItems
import com.valmera.projectsea.api.api.al.model.LaundryStatus
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class ALLaundryOrderDetailResponse(
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("status")
    val status: List<LaundryStatus>?,
    @SerializedName("totalQuantity")
    val totalQuantity: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
    @SerializedName("items")
    val items: List<LaundryItems>?,
    @SerializedName("collectionDate")
    val collectionDate: String?,
    @SerializedName("collectionTime")
    val collectionTime: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String?
) : BaseOneAppResponse()
