package com.valmera.projectsea.base.model

/** A service tile of the Nework home: its image asset, the app-string key of its name and the page it opens. */
enum class ALNeworkServiceIcon(val iconKey: String, val stringKey: String, val pageCode: PageCode) {
    FACILITIES("K11oneapp_al_nework_facilities", "v4_al_nework_home_func_facilities", PageCode.AL_NEWORK_FACILITIES),
    PARKING("K11oneapp_al_nework_parking", "v4_al_nework_home_func_parking", PageCode.AL_NEWORK_PARKING_RESERVE),
    PRIVILEGES("K11oneapp_al_nework_privileges", "v4_al_nework_home_func_privileges", PageCode.AL_PRIVILEGE_LANDING),
    EATEASY("K11oneapp_al_nework_eateasy", "v4_al_nework_home_func_eateasy", PageCode.AL_EAT_EASY),
    CONTACTUS("K11oneapp_al_nework_contactus", "v4_al_nework_home_func_contactus", PageCode.AL_CONTACT_US);

    /** The tile's name in analytics events (the constant's name). */
    val logFirebase: String
        get() = name
}
