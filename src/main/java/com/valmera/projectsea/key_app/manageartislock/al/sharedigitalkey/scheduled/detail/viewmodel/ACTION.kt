package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

/**
 * What a fetched artis lock user token is used for: load the scheduled key's detail, save it, or
 * delete it.
 */
enum class ACTION {
    GET,
    UPDATE,
    DELETE
}
