/*
 * Holds the user's cars from the my_cars key; isPassMyCars only checks that the key was present,
 * so an empty list or null entries still pass.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingMyCarsResponse(
    @SerializedName("my_cars") val myCars: List<OneParkingMyCar?>?
) : BaseOneAppResponse() {
    fun isPassMyCars(): Boolean {
        return myCars != null
    }
}
