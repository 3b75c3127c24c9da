package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * Gson cannot use a no-arg constructor here because two parameters lack defaults, so the null
 * defaults only take effect for Kotlin callers.
 */
class Reservation(
  @SerializedName("reservation_number")
  val id: String? = null,
  @SerializedName("restaurant_id")
  val restaurantId: Int? = null,
  @SerializedName("num_of_person")
  val numOfPerson: Int?,
  @SerializedName("reservation_datetime")
  val timestamp: String?) {
  /** Not sent by the server: the home screen fills it from the restaurant list. */
  var restaurantName: String? = null
}
