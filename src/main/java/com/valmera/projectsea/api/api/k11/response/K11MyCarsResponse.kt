/*
 * Gson-mapped reply listing the user's cars and parking reservations; either list may be null when
 * its key is missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.MyCar
import com.valmera.projectsea.api.api.k11.model.ParkingReservation
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11MyCarsResponse(
  @SerializedName("my_cars") val myCars: List<MyCar>?,
  @SerializedName("reservations") val reservations: List<ParkingReservation>?
) : BaseOneAppResponse()
