package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.utils.getMinutes

/**
 * Class responsible for provide a [List] of [String] instances. This instances represents the "minutes".
 */
object MinutesProvider : () -> List<String> {
    /**
     * Delegates to getMinutes on each call and keeps no cached copy.
     */
    override fun invoke(): List<String> = getMinutes()
}
