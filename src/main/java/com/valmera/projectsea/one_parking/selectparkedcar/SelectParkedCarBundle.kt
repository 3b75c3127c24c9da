/*
 * Parcelable pair of a car list and a coupon code, passable through an Android Bundle.
 */
package com.valmera.projectsea.one_parking.selectparkedcar

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectParkedCarBundle(
    val list: List<OneParkingMyCar>,
    val couponCode: String,
) : Parcelable
