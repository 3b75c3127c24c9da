/*
 * Holds consent values that Gson serializes under the names given in each @SerializedName, with
 * every field defaulting to null.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdatePicsConsentRequest(
    @SerializedName("prefill_profile_consent")
    val picsConsent:  Boolean? = null,
    @SerializedName("agreePICsNWLP")
    val agreePICsNWLP: String? = null,
    @SerializedName("agreePICsNWLPPartner")
    val agreePICsNWLPPartner: String? = null
): ALBasePostRequest(){
    companion object{
        /**
         * Inverts the flag into text: false gives "Y", true gives "N", and null stays null.
         */
        fun convertToValue(value:Boolean?):String?{
            return when(value){
                false->"Y"
                true-> "N"
                else-> null
            }
        }
    }
}
