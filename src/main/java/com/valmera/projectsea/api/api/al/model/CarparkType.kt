/*
 * Describes a carpark type read from JSON. It holds nullable name, detail and id fields and a
 * nested ParkingSpace list, which may be absent.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class CarparkType(
    @SerializedName("typeName")
    val typeName: String?,
    @SerializedName("typeDetail")
    val typeDetail: String?,
    @SerializedName("typeId")
    val typeId: Int?,
    @SerializedName("parkingSpaceList")
    val parkingSpaceList: List<ParkingSpace>?
)
