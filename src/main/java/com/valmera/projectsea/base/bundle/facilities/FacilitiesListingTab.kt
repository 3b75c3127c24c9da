package com.valmera.projectsea.base.bundle.facilities

/** A tab of the AL facilities list; tabNameKey is the text key of its title. */
enum class FacilitiesListingTab(val tabNameKey: String) {
    NEWORK_ALL_FACILITIES("v4_al_nework_facilities_tab_all_facilities"),
    NEWORK_MY_BOOKING("v4_al_nework_facilities_tab_my_booking"),
    RESIDENCE_ALL_AMENITIES("v4_al_residence_facilities_tab_all_amenities"),
    RESIDENCE_MY_BOOKING("v4_al_residence_facilities_tab_my_booking");
}
