/*
 * Groups favourite products, their ids and a timestamp into one value.
 */
package com.valmera.projectsea.al_eshop.model

data class FavouriteResult(
    val products: List<SimpleProduct>,
    val favouriteIds: List<Int>,
    val timeStamp: Long
)
