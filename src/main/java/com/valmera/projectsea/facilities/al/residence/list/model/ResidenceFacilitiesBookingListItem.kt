/*
 * Maps one of the user's booking responses into a parcelable list item and inherits the formatted
 * booking period from the display-time base class. Absent text fields become empty strings and the
 * status falls back to CAN, so mapping gives a complete item when the response has gaps.
 */
package com.valmera.projectsea.facilities.al.residence.list.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesBookingListItem(
    override val date: String,
    override val timeTo: String,
    override val timeFrom: String,
    val estateId: Int,
    val id: Int,
    val imageUrl: String,
    val status: ResidenceFacilitiesBookingStatus,
    val statusName: String,
    val name: String,
    val venue: String
): Parcelable, ResidenceFacilitiesBookingDisplayTime() {
    companion object {
        /**
         * estateId and id are copied as they are, and every nullable field gets a default.
         */
        fun toModel(response: ALResidenceFacilitiesMyBookingResponse): ResidenceFacilitiesBookingListItem {
            return ResidenceFacilitiesBookingListItem(
                date = response.date ?: "",
                estateId = response.estateId,
                id = response.id,
                imageUrl = response.imageUrl ?: "",
                status = try {
                    // valueOf needs an exact, case-sensitive match with a constant name, so a
                    // response status of "can" is not matched.
                    ResidenceFacilitiesBookingStatus.valueOf(
                        response.status ?: ResidenceFacilitiesBookingStatus.CAN.name
                    )
                } catch (e: Exception) {
                    ResidenceFacilitiesBookingStatus.CAN
                },
                statusName = response.statusName ?: "",
                timeTo = response.timeTo ?: "",
                timeFrom = response.timeFrom ?: "",
                name = response.name ?: "",
                venue = response.venue ?: ""
            )
        }
    }
}
