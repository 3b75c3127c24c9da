/*
 * Describes one table queuing group with its capacity range and current and next tickets, as Gson
 * maps it from JSON.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor.
 */
class TableQueuingGroup(
  @SerializedName("code_prefix")
  val codePrefix: String? = null,
  @SerializedName("min_capacity")
  val minCapacity: Int? = null,
  @SerializedName("max_capacity")
  val maxCapacity: Int? = null,
  @SerializedName("current_ticket")
  val currentTicket: String? = null,
  @SerializedName("next_ticket")
  val nextTicket: String? = null,
  @SerializedName("name")
  val name: String? = null
)
