package com.valmera.projectsea.base.bundle.events.model

/** The tag a Nework notice shows; Empty shows none. [stringKey]: the tag's text key (the Nework event list's status keys). */
enum class NeworkNoticeStatus(val stringKey: String?) {
    Empty(null),
    Joined("v4_al_nework_event_status_joined"),
    Ended("v4_al_nework_event_status_ended"),
    Expired("v4_al_nework_event_status_expired");
}
