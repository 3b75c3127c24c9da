package com.valmera.projectsea.facilities.al.nework.confirmbooking

/**
 * How a submitted facility booking stands: RECEIVED when it still needs approval, APPROVED when
 * the facility needs none. Picks the success popup's title.
 */
enum class RequestStatus {
    RECEIVED,
    APPROVED
}
