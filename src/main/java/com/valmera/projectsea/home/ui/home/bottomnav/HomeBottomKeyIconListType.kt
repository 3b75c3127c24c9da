package com.valmera.projectsea.home.ui.home.bottomnav

/**
 * Which list of key icons the bottom bar opens.
 */
enum class HomeBottomKeyIconListType {
    AL_CARDAPP
}
