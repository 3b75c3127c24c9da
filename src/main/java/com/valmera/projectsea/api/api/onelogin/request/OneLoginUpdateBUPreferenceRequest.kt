/*
 * Body that sets the BU preference: data.bu_preference, plus the inherited lang.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

class OneLoginUpdateBUPreferenceRequest(
    @SerializedName("data") val data: Data
) : OneLoginBasePostRequest() {
    class Data(
        @SerializedName("bu_preference") val bu: String
    ) {
        /**
         * The vararg before bonusBu forces bonusBu to be named; Data(bonusBu = "x") gives bu "x",
         * sent as bu_preference.
         */
        companion object {
            /** The call form Data(bonusBu = ..). */
            operator fun invoke(vararg noPositional: Unit, bonusBu: String): Data = Data(bu = bonusBu)
        }
    }
}
