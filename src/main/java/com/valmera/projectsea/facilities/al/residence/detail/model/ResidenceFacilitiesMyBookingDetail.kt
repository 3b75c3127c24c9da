/*
 * Turns a nullable booking-detail API response into a non-null, parcelable UI model and derives
 * display values from it. toModel fills missing fields with defaults: empty strings for text,
 * K-dollar as the only payment gateway, and CAN as the status. The computed properties read only
 * the constructed fields. They produce localized fee strings and start/end timestamps that combine
 * the booking date with its HH:mm times in the Asia/Hong_Kong zone.
 */
package com.valmera.projectsea.facilities.al.residence.detail.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.base.utils.toLocalTime
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingDisplayTime
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesMyBookingDetail(
		override val date: String,
		override val timeTo: String,
		override val timeFrom: String,
		val imageUrl: String,
		val fee: Double,
		val residenceId: Int?,
		val id: Int?,
		val unitId: Int?,
		val paymentGateway: List<Int>,
		val address: String,
		val pac: String,
		val transactionNo: String,
		val paymentMethod: String,
		val residentName: String,
		val estateName: String,
		val emailReceiver: String,
		val dateFormatted: String,
		val language: String,
		val nameGA: String,
		val name: String,
		val statusName: String,
		val status: ResidenceFacilitiesBookingStatus,
		val venue: String,
		val refNo: String
) : ResidenceFacilitiesBookingDisplayTime(), Parcelable {

	companion object {
		const val PAYMENT_METHOD_K_DOLLAR = 0
		const val PAYMENT_METHOD_FPS = 1 // k_dollar & fps

		/**
		 * A null gateway list becomes [PAYMENT_METHOD_K_DOLLAR], and null entries are dropped. An
		 * empty list stays empty, so both has*PaymentMethod checks then return false.
		 */
		fun toModel(response: ALResidenceFacilitiesMyBookingDetailResponse): ResidenceFacilitiesMyBookingDetail {
			return ResidenceFacilitiesMyBookingDetail(
					response.date.orEmpty(),
					response.timeTo.orEmpty(),
					response.timeFrom.orEmpty(),
					response.imageUrl.orEmpty(),
					response.fee,
					response.residenceId,
					response.id,
					response.unitId,
					response.paymentGateway?.filterNotNull() ?: listOf(PAYMENT_METHOD_K_DOLLAR),
					response.address.orEmpty(),
					response.pac.orEmpty(),
					response.transactionNo.orEmpty(),
					response.paymentMethod.orEmpty(),
					response.residentName.orEmpty(),
					response.estateName.orEmpty(),
					response.emailReceiver.orEmpty(),
					response.dateFormatted.orEmpty(),
					response.language.orEmpty(),
					response.nameGA.orEmpty(),
					response.name.orEmpty(),
					response.statusName.orEmpty(),
					response.status?.let {
						// valueOf throws for any name that is not an exact enum constant. That
						// case maps to CAN, the same as a null status.
						try {
							ResidenceFacilitiesBookingStatus.valueOf(it)
						} catch (e: Exception) {
							ResidenceFacilitiesBookingStatus.CAN
						}
					} ?: ResidenceFacilitiesBookingStatus.CAN,
					response.venue.orEmpty(),
					response.refNo.orEmpty(),
			)
		}
	}

	/**
	 * The result is milliseconds, since toEpochSecond is multiplied by 1000. The time part of the
	 * parsed date is replaced, so timeFrom "09:30" gives 09:30 Hong Kong time on that date. It
	 * returns 0 if either the time or the date fails to parse.
	 */
	val eventStartDateEpochSecond: Long
		get() {
			val localTime = timeFrom.toLocalTime("HH:mm") ?: return 0L
			return date.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssXXX")?.with(LocalTime.of(localTime.hour, localTime.minute))?.atZone(ZoneId.of("Asia/Hong_Kong"))?.toEpochSecond()?.times(1000)
					?: 0
		}

	/**
	 * Same steps as the start value, but with timeTo. The date is never rolled forward, even when
	 * timeTo is earlier than timeFrom.
	 */
	val eventEndDateEpochSecond: Long
		get() {
			val localTime = timeTo.toLocalTime("HH:mm") ?: return 0L
			return date.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssXXX")?.with(LocalTime.of(localTime.hour, localTime.minute))?.atZone(ZoneId.of("Asia/Hong_Kong"))?.toEpochSecond()?.times(1000)
					?: 0
		}

	/**
	 * The fee is rounded to two decimals by convertToCurrencyString before it is put into the
	 * localized template.
	 */
	val displayFee: String
		get() = getAppString("v4_al_facilities_booking_details_price_format").format(fee.convertToCurrencyString(2))

	val fpsPaymentDisplayFee: String
		get() = getAppString("v4_al_facilities_reservation_paymentMethod_fps_popup_price_format").format(fee.convertToCurrencyString(2))


	/**
	 * These are separate membership checks, so both can be true when the gateway list holds both
	 * codes.
	 */
	fun hasKDollarPaymentMethod(): Boolean = paymentGateway.contains(PAYMENT_METHOD_K_DOLLAR)
	fun hasFPSPaymentMethod(): Boolean = paymentGateway.contains(PAYMENT_METHOD_FPS)
}
