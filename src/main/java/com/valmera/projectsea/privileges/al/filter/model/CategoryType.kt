package com.valmera.projectsea.privileges.al.filter.model

/** A filter category row: an ordinary privilege category (ITEM) or the favourites row (FAVOURITE). */
enum class CategoryType {
    ITEM,
    FAVOURITE
}
