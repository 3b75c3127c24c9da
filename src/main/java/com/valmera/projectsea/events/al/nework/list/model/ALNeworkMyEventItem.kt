package com.valmera.projectsea.events.al.nework.list.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALNeworkMyEventResponse
import com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail
import kotlinx.parcelize.Parcelize

/**
 * An event the member registered for ("my events" row, access pass, registration page). [id] is
 * the event's id, which registration sends as eventId.
 */
@Parcelize
data class ALNeworkMyEventItem(
    val id: Int?,
    val eventName: String,
    val eventAddress: String?,
    val image: String,
    val checkInCode: String,
    val isEventEnd: Boolean,
    val dateFrom: String,
    val dateTo: String
) : Parcelable, ALNeworkEventItemDateTime {

    /**
     * An ended event has no valid access pass.
     */
    fun isEventValid(): Boolean = !isEventEnd

    override fun rawDateForm(): String = dateFrom

    override fun rawDateTo(): String = dateTo

    companion object {
        fun toModel(response: ALNeworkMyEventResponse): ALNeworkMyEventItem =
            ALNeworkMyEventItem(
                id = response.eventId,
                eventName = response.eventName.orEmpty(),
                eventAddress = response.eventAddress,
                image = response.eventBannerPath.orEmpty(),
                checkInCode = response.checkInCode.orEmpty(),
                isEventEnd = response.isEventEnd ?: false,
                dateFrom = response.eventDateFrom.orEmpty(),
                dateTo = response.eventDateTo.orEmpty()
            )

        /**
         * The detail page registers for the event it shows; it has no check-in code yet.
         */
        fun toModel(detail: ALNeworkEventDetail): ALNeworkMyEventItem =
            ALNeworkMyEventItem(
                id = detail.id,
                eventName = detail.eventName,
                eventAddress = detail.address,
                image = detail.bannerPath,
                checkInCode = "",
                isEventEnd = detail.isEventEnd,
                dateFrom = detail.dateFrom,
                dateTo = detail.dateTo
            )
    }
}
