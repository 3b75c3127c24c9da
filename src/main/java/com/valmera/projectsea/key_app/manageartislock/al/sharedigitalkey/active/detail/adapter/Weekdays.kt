package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter

/**
 * The days a shared key can be scheduled on, Monday first. weekdayName is the app-string key of
 * the day's name; the tree shows none, so it is the day's own name.
 */
enum class Weekdays {
    MON, TUE, WED, THU, FRI, SAT, SUN;

    val weekdayName: String
        get() = name
}
