package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.utils.getHours

/**
 * Class responsible for provide a [List] of [String] instances. This instances represents the "hours".
 */
object HoursProvider : () -> List<String> {
    /**
     * Delegates to getHours on each call and keeps no cached copy.
     */
    override fun invoke(): List<String> = getHours()
}
