/*
 * Carries the app style, the mall code and the parking mall to the reservation info screen. The
 * page code is fixed to ONE_PARKING_RESERVATION_INFO, and @Parcelize generates the parcel code.
 */
package com.valmera.projectsea.base.bundle.one_parking

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingReservationInfoBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val parkingMall: OneParkingMall,
) : AppBundle(appStyle, mallCode, PageCode.ONE_PARKING_RESERVATION_INFO), Parcelable
