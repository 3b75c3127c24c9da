/*
 * Holds one card record read from JSON through Gson. Each property maps to the JSON key of the
 * same name, and none of them is nullable.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("colourCode")
	val colourCode: String,
    @SerializedName("expiryDate")
	val expiryDate: String,
    @SerializedName("filePath")
	val filePath: String)
