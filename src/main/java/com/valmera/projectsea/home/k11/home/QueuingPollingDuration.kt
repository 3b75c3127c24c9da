/*
 * Queuing polling duration, read from system variables on each call; 10 if absent or not an
 * integer.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.GlobalOneAppData

val QUEUING_POLLING_DURATION: () -> Int = {
    GlobalOneAppData.oneAppSystemVariable
        ?.home_ticket_polling_duration_queuing
        ?.toIntOrNull() ?: 10
}
