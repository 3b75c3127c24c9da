/*
 * Holds one privilege record that Gson reads from JSON, with @SerializedName binding each property
 * to its JSON key. Every property is nullable, so code that reads one must handle a key that is
 * absent or null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The last four properties default to null, so Kotlin code can build an instance from only the
 * first sixteen arguments. The destination_id and data_id snake_case keys map onto camelCase
 * property names.
 */
data class Privilege(
  @SerializedName("catCode")
  val catCode: String?,
  @SerializedName("category")
  val category: String?,
  @SerializedName("categoryGA")
  val categoryGA: String?,
  @SerializedName("date")
  val date: String?,
  @SerializedName("displaySeq")
  val displaySeq: Int?,
  @SerializedName("estateId")
  val estateId: Int?,
  @SerializedName("id")
  val id: Int?,
  @SerializedName("isBookmarked")
  val isBookmarked: Boolean?,
  @SerializedName("isFeature")
  val isFeature: Boolean?,
  @SerializedName("isShowWebButton")
  val isShowWebButton: Boolean?,
  @SerializedName("merchantName")
  val merchantName: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("nameGA")
  val nameGA: String?,
  @SerializedName("photoPath")
  val photoPath: String?,
  @SerializedName("providerName")
  val providerName: String?,
  @SerializedName("viewCount")
  val viewCount: Int?,
  // todo: check whether they are required
  @SerializedName("destination_id")
  val destinationId: String? = null,
  @SerializedName("data_id")
  val dataId: String? = null,
  @SerializedName("openTo")
  val openTo: String? = null,
  @SerializedName("openWith")
  val openWith: String? = null
)
