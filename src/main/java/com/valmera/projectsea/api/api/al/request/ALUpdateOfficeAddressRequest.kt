/*
 * Gson request body that names a tower, a tower company and a tower unit by integer id, and adds a
 * name card string together with its fileFormat string. All five fields are required.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateOfficeAddressRequest (
    @SerializedName("towerId")
    val towerId:Int,
    @SerializedName("towerCompanyId")
    val towerCompanyId:Int,
    @SerializedName("towerUnitId")
    val towerUnitId:Int,
    @SerializedName("nameCard")
    val nameCard:String,
    @SerializedName("fileFormat")
    val fileFormat:String,
    ):ALBasePostRequest()
