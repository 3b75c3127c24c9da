/*
 * Holds a parsed mortgage-plans response: plan and required-document lists plus two text fields,
 * read by Gson using the serialized key names.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing key leaves it null; callers must null-check.
 */
@Parcelize
data class ALMortgagePlansAndProcessResponse(
	@SerializedName("mortgagePlans") val mortgagePlans: List<MortgagePlansItem>? = null,
	@SerializedName("documentRequired") val documentRequired: List<DocumentRequiredItem>? = null,
	@SerializedName("TNC") val tnc: String? = null,
	@SerializedName("PICS") val pics: String? = null
) : Parcelable
