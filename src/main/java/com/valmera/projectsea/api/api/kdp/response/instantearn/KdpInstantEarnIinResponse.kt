/*
 * Describes the JSON body of an IIN lookup as Gson-bound data classes: a nullable list of entries,
 * each holding the account business name, country code, IIN code, three name variants, a URL and a
 * status.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnIinResponse(
    @SerializedName("data")
    val data: List<Data>? = null
): KDPVisaBaseResponse() {
    /**
     * Every property is a nullable String that defaults to null, so a key missing from the JSON
     * leaves that field null.
     */
    data class Data(
        @SerializedName("account_bus_name")
        val accountBusName: String? = null,
        @SerializedName("account_ctry_alpha2_code")
        val accountCtryAlpha2Code: String? = null,
        @SerializedName("card_iin_code")
        val cardIinCode: String? = null,
        @SerializedName("card_iin_name")
        val cardIinName: String? = null,
        @SerializedName("card_iin_name_sc")
        val cardIinNameSc: String? = null,
        @SerializedName("card_iin_name_tc")
        val cardIinNameTc: String? = null,
        @SerializedName("card_iin_url")
        val cardIinUrl: String? = null,
        @SerializedName("status")
        val status: String? = null
    )
}
