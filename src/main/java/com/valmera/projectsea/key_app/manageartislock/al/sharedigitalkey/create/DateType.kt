package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create

/**
 * Which end of a shared key's period a calendar picker sets.
 */
enum class DateType {
    DATE_FROM,
    DATE_TO,
}
