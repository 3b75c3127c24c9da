package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus

/** Whether a shared digital key was created (enums travel in the status page's bundle). */
enum class KeyCreatedStatus {
    SUCCESS,
    FAIL
}
