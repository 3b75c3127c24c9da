/*
 * A telephone country code with its display name, both nullable and mutable.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class TelCountryCode (
  @SerializedName("code")
  var code: String? = null,
  @SerializedName("name")
  var name: String? = null) {
}
