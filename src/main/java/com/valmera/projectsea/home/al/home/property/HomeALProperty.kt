package com.valmera.projectsea.home.al.home.property

/**
 * Sealed, so the adapter's exhaustive view-type when must cover any new subtype.
 */
sealed class HomeALProperty {

    class Item(
        val id: String,
        val isFull: Boolean,
        val name: String,
        val type: HomeALPropertyType
    ) : HomeALProperty()
        class AddItem : HomeALProperty()
}
