/*
 * Maps one JSON object onto thirteen nullable integer fields. Each field is bound to its JSON key
 * by Gson, and the class also carries whatever BaseOneAppResponse adds.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class MaintenanceMode(
    @SerializedName("overall_app")               var overall_app: Int?,
    @SerializedName("k11_all")                   var k11_all: Int?,
    @SerializedName("al_all")                  var al_all: Int?,
    @SerializedName("k11_ccms")                 var k11_ccms: Int?,
    @SerializedName("k11_crm")                  var k11_crm: Int?,
    @SerializedName("k11_dksh")                 var k11_dksh: Int?,
    @SerializedName("k11_eshop")                var k11_eshop: Int?,
    @SerializedName("k11_fnbs")                 var k11_fnbs: Int?,
    @SerializedName("k11_fapd")                var k11_fapd: Int?,
    @SerializedName("al_crm")                var al_crm: Int?,
    @SerializedName("kdp_cms")                var kdp_cms: Int?,
    @SerializedName("kdp_visa")              var kdp_visa: Int?,
    @SerializedName("al_eshop")             var al_eshop: Int?
): BaseOneAppResponse() {

}
