package com.valmera.projectsea.base.model

/**
 * Feed content categories; UNKNOWN stands for anything outside the listed ones.
 */
enum class FeedContentType {
    STORIES,
    SHOPS,
    RESTAURANTS,
    RESTAURANTS_SMALL,
    PRODUCTS,
    TICKETS,
    UNKNOWN;

    companion object {
        /** The type whose lower-case name is [type] ("stories", "restaurants_small"); else UNKNOWN. */
        fun getType(type: String): FeedContentType =
            values().firstOrNull { it != UNKNOWN && it.name.lowercase() == type } ?: UNKNOWN
    }
}
