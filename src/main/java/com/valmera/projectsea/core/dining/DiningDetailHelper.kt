/*
 * Builds a restaurant's address text from optional mall, shop, floor and location fields, and
 * checks whether any of them is set.
 */
package com.valmera.projectsea.core.dining

import com.valmera.projectsea.common.model.Restaurant

object DiningDetailHelper {
    /**
     * Joins the non-blank shop number, floor and location with ", ", then puts the mall name and a
     * space in front; e.g. mall "M", shop "S1", floor null, location "L" gives "M S1, L".
     */
    fun getRestaurant11SkiesAddress(restaurant: Restaurant): String =
        listOfNotNull(
            restaurant.shopNumber,
            restaurant.floor,
            restaurant.location
        ).filter { it.isNotBlank() }.joinToString(", ").let { address ->
            listOfNotNull(
                restaurant.mallName,
                address
            )
        }.filter {
            it.isNotBlank()
        }.joinToString(" ")

    fun isRestaurant11SkiesLocationNotEmpty(restaurant: Restaurant): Boolean {
        // Returns false only when all four fields are null or empty; a whitespace-only field
        // counts as set here.
        if (restaurant.mallName.isNullOrEmpty() && restaurant.shopNumber.isNullOrEmpty() &&
            restaurant.location.isNullOrEmpty() && restaurant.floor.isNullOrEmpty()
        ) {
            return false
        }

        return true
    }

    /**
     * Joins location and floor with ", ", dropping null or blank parts. Example: "Mall", null
     * gives "Mall"; both blank gives "".
     */
    @JvmStatic
    fun joinAddress(location: String?, floor: String?): String =
        listOfNotNull(location, floor).filter { it.isNotBlank() }.joinToString(", ")
}
