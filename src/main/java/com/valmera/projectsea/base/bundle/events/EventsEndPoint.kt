package com.valmera.projectsea.base.bundle.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The events page a bundle opens: a tower's event list on a tab, or one event of the tower. */
sealed class EventsEndPoint : Parcelable {

    @Parcelize
    data class Listing(val towerId: String, val tabType: EventTabType) : EventsEndPoint() {
        enum class EventTabType {
            ALL_EVENT,
            MY_EVENT
        }
    }

    @Parcelize
    data class Detail(val towerId: String, val eventId: String) : EventsEndPoint()
}
