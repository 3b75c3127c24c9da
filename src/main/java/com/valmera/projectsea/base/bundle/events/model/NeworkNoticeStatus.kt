package com.valmera.projectsea.base.bundle.events.model

/** The tag a Nework notice shows; Empty shows none. */
enum class NeworkNoticeStatus {
    Empty,
    Joined,
    Ended,
    Expired;
}
