package com.valmera.projectsea.home.ui.home

/**
 * The K-Dollar header a home page shows: for a guest or a logged-in member, with or without a K-Dollar account bound here or on another brand.
 */
enum class KDPHeaderType {
    Guest,
    GuestWithBindKDPOnOtherBu,
    LoginWithoutBindKDP,
    LoginWithBindKDP,
    LoginWithBindKDPOnOtherBu
}
