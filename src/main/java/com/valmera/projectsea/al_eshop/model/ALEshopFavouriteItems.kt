/*
 * Holds a set of favourite product ids with an optional timestamp.
 */
package com.valmera.projectsea.al_eshop.model

data class ALEshopFavouriteItems(val timeStamp: Long?, val productHashSet:HashSet<Int>)
