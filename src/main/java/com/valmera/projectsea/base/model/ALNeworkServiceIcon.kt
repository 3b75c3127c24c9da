package com.valmera.projectsea.base.model

/** A service tile of the Nework home: its image asset and the app-string key of its name. */
enum class ALNeworkServiceIcon(val iconKey: String, val stringKey: String) {
    FACILITIES("K11oneapp_al_nework_facilities", "v4_al_nework_home_func_facilities"),
    PARKING("K11oneapp_al_nework_parking", "v4_al_nework_home_func_parking"),
    PRIVILEGES("K11oneapp_al_nework_privileges", "v4_al_nework_home_func_privileges"),
    EATEASY("K11oneapp_al_nework_eateasy", "v4_al_nework_home_func_eateasy"),
    CONTACTUS("K11oneapp_al_nework_contactus", "v4_al_nework_home_func_contactus")
}
