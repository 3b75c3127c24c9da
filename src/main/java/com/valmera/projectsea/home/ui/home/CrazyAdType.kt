package com.valmera.projectsea.home.ui.home

/** The kinds of the home page's crazy ad, by the type key the back end sends. */
enum class CrazyAdType(val key: String) {
    EMPTY("EMPTY"),
    K11_DESIGN_STORE("K11_DESIGN_STORE"),
    WEB("WEB"),
    EVENT("EVENT"),
    PRIVILEGE("PRIVILEGE"),
    IMAGE("IMAGE"),
    ADVERTISEMENT("ADVERTISEMENT"),
    BIRTHDAY_OFFER("BIRTHDAY_OFFER"),
    PROMOTION_OFFER("PROMOTION_OFFER"),
    PROMOTION_LIST("PROMOTION_LIST"),
    ARTICLE("ARTICLE"),
    GAME("GAME");

    companion object {
        /** An unknown or missing key gives null. */
        fun getCrazyAdTypeByKey(key: String?): CrazyAdType? = values().firstOrNull { it.key == key }
    }
}
