/*
 * An option number and whether it is available, with available defaulting to false.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class TableReservationOption(
  @SerializedName("option")
  val option: Int? = null,
  @SerializedName("available")
  val available: Boolean = false)
