/*
 * Holds a parking amount as a reassignable string, extending BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ALParkingAmountResponse(

	@field:SerializedName("amount")
	var amount: String?
): BaseOneAppResponse()
