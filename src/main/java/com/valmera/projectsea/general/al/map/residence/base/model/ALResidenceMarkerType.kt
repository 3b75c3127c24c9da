package com.valmera.projectsea.general.al.map.residence.base.model

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * Kinds of marker on the residence map. The hotspot kinds are matched by [code] against the
 * "Hotspot" code entries of the AL app data (the back end's codes are not in the tree, so each
 * code is the constant's own name); USER_PRIMARY_PROPERTY and SHUTTLE_BUS are the app's own.
 */
enum class ALResidenceMarkerType(val code: String, private val pinName: String) {
    USER_PRIMARY_PROPERTY("USER_PRIMARY_PROPERTY", "home"),
    SHUTTLE_BUS("SHUTTLE_BUS", "bus"),
    BANK("BANK", "bank"),
    CINEMA("CINEMA", "cinema"),
    FACILITIES("FACILITIES", "facilities"),
    F_AND_B("F_AND_B", "food"),
    HOSPITAL("HOSPITAL", "clinic_hospital"),
    CLINIC_AND_HOSPITAL("CLINIC_AND_HOSPITAL", "clinic_hospital"),
    HOTEL("HOTEL", "hotel"),
    MALL("MALL", "mall"),
    SCHOOL("SCHOOL", "school"),
    SPORT("SPORT", "sport"),
    SPORTS_AND_RECREATION_FACILITIES("SPORTS_AND_RECREATION_FACILITIES", "sport"),
    CHINESE_CUISINE("CHINESE_CUISINE", "concierge"),
    JAPANESE_CUISINE("JAPANESE_CUISINE", "concierge"),
    WESTERN_CUISINE("WESTERN_CUISINE", "concierge"),
    LAUNDRY("LAUNDRY", "laundry"),
    INTERNET_SERVICES("INTERNET_SERVICES", "internet_services"),
    GOVERNMENT_AFFAIRS("GOVERNMENT_AFFAIRS", "government_affairs"),
    PRIVATE_CLUB("PRIVATE_CLUB", "private_club"),
    SWIMMING_POOLS_AND_BEACHED("SWIMMING_POOLS_AND_BEACHED", "swimming_pools_n_beaches"),
    LEISURE_FACILITIES("LEISURE_FACILITIES", "leisure_facilities"),
    SHOPS_AND_BOUTIQUE("SHOPS_AND_BOUTIQUE", "shops_boutique"),
    OTHER("OTHER", "other");

    companion object {
        /** The kind whose code matches, ignoring case; an unknown code is OTHER. */
        fun getTypeByCode(code: String): ALResidenceMarkerType =
            values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: OTHER

        /**
         * The kind's icon from the app's assets: the same pin images the map draws
         * (ALResidenceMarkerPinBitmapProvider), the plain one when selected, the "_style2" one
         * when not.
         */
        fun getIcon(type: ALResidenceMarkerType, isSelected: Boolean): AssetFile.Image =
            AssetFile.Image(
                "K11oneapp_al_pin_" + type.pinName + if (isSelected) "" else "_style2",
                "png"
            )
    }
}
