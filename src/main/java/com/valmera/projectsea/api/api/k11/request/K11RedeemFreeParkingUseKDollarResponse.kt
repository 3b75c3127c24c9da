/*
 * Gson maps this response body, adding a nullable my_car object, read as MyCar, to the fields
 * inherited from BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.MyCar
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11RedeemFreeParkingUseKDollarResponse(
    @SerializedName("my_car")
    val myCar: MyCar?
): BaseOneAppResponse()
