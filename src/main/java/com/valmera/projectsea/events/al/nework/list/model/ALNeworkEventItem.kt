package com.valmera.projectsea.events.al.nework.list.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALNeworkEventResponse
import kotlinx.parcelize.Parcelize

/**
 * One row of the "all events" list. [eventStatus] holds the status tags in the order the detail
 * page shows them (ended, joined, expired); the list row shows the first.
 */
@Parcelize
data class ALNeworkEventItem(
    val id: Int?,
    val name: String,
    val image: String,
    val category: String,
    val eventStatus: List<EventStatus>
) : Parcelable {

    enum class EventStatus {
        ENDED, JOINED, EXPIRED;

        fun getEventStatusText(): String = com.valmera.projectsea.events.al.nework.list.model.getEventStatusText(this)

        fun getEventStatusTextColor(): Int = com.valmera.projectsea.events.al.nework.list.model.getEventStatusTextColor(this)

        fun getEventStatusBg(): Int = com.valmera.projectsea.events.al.nework.list.model.getEventStatusBg(this)
    }

    companion object {
        /**
         * Missing text becomes empty; a missing flag adds no status.
         */
        fun toModel(response: ALNeworkEventResponse): ALNeworkEventItem =
            ALNeworkEventItem(
                id = response.id,
                name = response.name.orEmpty(),
                image = response.bannerPath.orEmpty(),
                category = response.category.orEmpty(),
                eventStatus = listOfNotNull(
                    EventStatus.ENDED.takeIf { response.isEventEnd == true },
                    EventStatus.JOINED.takeIf { response.isRegister == true },
                    EventStatus.EXPIRED.takeIf { response.isRegisterExpired == true }
                )
            )
    }
}
