/*
 * A ticket with its id, restaurant id, number and creation time, as Gson reads it; as a data
 * class, equality covers all four fields.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class Ticket(
  @SerializedName("ticket_id")
  val id: Int? = null,
  @SerializedName("restaurant_id")
  val restaurantId: Int? = null,
  @SerializedName("ticket_num")
  val num: String,
  @SerializedName("created_at")
  val timestamp: String?
)
