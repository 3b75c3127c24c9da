package com.valmera.projectsea.redeem.al.mygifts.detail

/** Where the gift detail page was opened from: the my-gifts list, the used list, or elsewhere. */
enum class MyGiftsDetailEntryPoint {
    MY_GIFT,
    USED,
    OTHERS
}
