package com.valmera.projectsea.api.api.k11.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class K11MyRegisteredCarsResponse(
  @SerializedName("user_cars") val userCars: List<RegisteredCar?>?
) : BaseOneAppResponse(), Parcelable {

  /**
   * [getNonNullUserCars] filters [userCars] in [K11MyRegisteredCarsResponse] to return only non-null instances.
   */
  fun getNonNullUserCars(): List<RegisteredCar> {
    // A null list becomes an empty list, so callers never get null.
    return userCars?.filterNotNull() ?: listOf()
  }

  /**
   * [isPassUserCars] - check whether [userCars] in [K11MyRegisteredCarsResponse] is present.
   */
  fun isPassUserCars(): Boolean {
    // Only presence is checked, so an empty list still passes.
    return this.userCars != null
  }

  /**
   * [isPassListOfCars] - check every car in [userCars] from [K11MyRegisteredCarsResponse] has an id and a car plate.
   */
  fun isPassListOfCars(): Boolean {
    userCars?.forEach {
      // A null element fails the id check, so any null entry fails the whole list.
      if (!isPassUserCarsId(it) || !isPassUserCarsCarPlate(it)) {
        return false
      }
    }
    // A null or empty userCars also returns true.
    return true
  }

  companion object {
    /**
     * [isPassUserCarsCarPlate] - check the car plate of a [RegisteredCar] is present.
     */
    fun isPassUserCarsCarPlate(registeredCar: RegisteredCar?): Boolean {
      return registeredCar?.car_plate != null
    }

    /**
     * [isPassUserCarsId] - check the id of a [RegisteredCar] is present.
     */
    fun isPassUserCarsId(registeredCar: RegisteredCar?): Boolean {
      return registeredCar?.id != null
    }
  }
}
