package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.GlobalOneAppData

/**
 * The variable is read on every call, so later changes apply.
 */
internal object LiveStreamingIntervalProvider : () -> Int {
    // Falls back to 15 when the interval is missing or not a number
    override fun invoke(): Int =
        GlobalOneAppData.oneAppSystemVariable?.live_streaming_polling_interval?.toIntOrNull()
            ?: 15
}
