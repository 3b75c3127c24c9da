/*
 * Kinds of favourite item, with an UNKNOWN constant alongside them.
 */
package com.valmera.projectsea.common.content

enum class FavouriteItemType {
    ESHOP_PRODUCT,
    STORY,
    UNKNOWN
}
