/*
 * Data class pairing a gate name with its normal and EV vacancy strings, all null unless set.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class OneParkingVacancyGate (
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("normal")
    val normal: String? = null,

    @SerializedName("ev")
    val ev: String? = null
    ){
        /**
         * Checks only normal, so a gate with ev set but normal null returns false.
         */
        fun isPassedVacancy(): Boolean {
                return normal !=null
        }
}
