/*
 * Gathers the events feature's Koin modules and its event tab keys.
 */
package com.valmera.projectsea.events

import com.valmera.projectsea.events.al.nework.alNeworkModule

object EventsConstants {
    /**
     * Puts eventsModule and alNeworkModule together so both can be loaded at once.
     */
    val modules = listOf(
        eventsModule,
        alNeworkModule
    )

    const val AL_NEWORK_EVENT_TAB_ALL = "all"
    const val AL_NEWORK_EVENT_TAB_MY_EVENT = "my_event"

}
