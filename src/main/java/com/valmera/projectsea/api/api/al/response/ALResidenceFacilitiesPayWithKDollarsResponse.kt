/*
 * Gson fills this reply from JSON, matching each property to its SerializedName key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Only pac and chbkdate accept null; Gson leaves missing numeric keys at 0.
 */
data class ALResidenceFacilitiesPayWithKDollarsResponse(

	@SerializedName("pac") val pac : String?,
	@SerializedName("mobile") val mobile : Int,
	@SerializedName("kdp") val kdp : Int,
	@SerializedName("txtype") val txtype : Int,
	@SerializedName("chbkdate") val chbkdate : String?,
	@SerializedName("chbktime") val chbktime : Int,
	@SerializedName("chdescription") val chdescription : Int
)
