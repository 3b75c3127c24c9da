/*
 * Gson model of normal and EV vacancy values held as strings, null by default.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class OneParkingVacancy(
		@field:SerializedName("normal")
		var normal: String? = null,

        @field:SerializedName("ev")
		var ev: String? = null
)
