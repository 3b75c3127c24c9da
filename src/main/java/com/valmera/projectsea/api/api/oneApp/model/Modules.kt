/*
 * Gson model for a JSON object of ten string flags or values, one per key, grouped by the k11_,
 * al_ and kdp_ prefixes.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all ten values, with null allowed. Each
 * property name matches its JSON key exactly.
 */
data class Modules (@SerializedName("k11_all") var k11_all: String?,
                    @SerializedName("al_all") var al_all: String?,
                    @SerializedName("k11_ccms") var k11_ccms: String?,
                    @SerializedName("k11_crm") var k11_crm: String?,
                    @SerializedName("k11_dksh") var k11_dksh: String?,
                    @SerializedName("k11_eshop") var k11_eshop: String?,
                    @SerializedName("k11_fnbs") var k11_fnbs: String?,
                    @SerializedName("k11_fapd") var k11_fapd: String?,
                    @SerializedName("al_crm") var al_crm: String?,
                    @SerializedName("kdp_cms") var kdp_cms: String?

)
