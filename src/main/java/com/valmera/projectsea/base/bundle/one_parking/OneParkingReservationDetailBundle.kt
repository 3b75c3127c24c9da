/*
 * Carries what the parking reservation detail screen is opened with. AppBundle gets the app style,
 * the mall code and the fixed ONE_PARKING_RESERVATION_DETAIL page code. The bundle adds the
 * parking mall, a flag for whether the screen follows a payment, and the reservation. @Parcelize
 * generates the parcel code so the whole bundle can cross Android components.
 */
package com.valmera.projectsea.base.bundle.one_parking

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingReservationDetailBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val parkingMall: OneParkingMall,
    val afterPayment: Boolean,
    val parkingReservation: OneParkingReservationDetail,
) : AppBundle(appStyle, mallCode, PageCode.ONE_PARKING_RESERVATION_DETAIL), Parcelable {
    @Parcelize
    class OneParkingReservationDetail(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("zone_id")
        val zoneId: String?,

        @SerializedName("booking_id")
        val bookingId: String?,

        @SerializedName("lpn")
        val lpn: String?,

        @SerializedName("booking_timeslot")
        val bookingTimeslot: String?,
    ) : Parcelable
}
