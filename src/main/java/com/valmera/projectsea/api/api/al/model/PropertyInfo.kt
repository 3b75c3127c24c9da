/*
 * Holds a property record that Gson parses from JSON; every field is nullable, so callers must
 * null-check each value.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class PropertyInfo(
  @SerializedName("code")
  val code: String?,
  @SerializedName("id")
  val id: Int?,
  @SerializedName("isVeriftyUser")
  val isVeriftyUser: Boolean?,
  @SerializedName("sequence")
  val sequence: Int?
)
