package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel

/** The shared key detail page's calls, each made after a fresh token. */
enum class ShareKeyAction {
    GET,
    DELETE
}
