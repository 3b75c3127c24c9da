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
    ) : HomeALProperty() {
        companion object {
            /**
             * The home view model's form. isHasAdd (exactly one card beside the add entry) is read as
             * isFull: the lone card takes the width the add entry leaves.
             */
            operator fun invoke(cardId: String, isHasAdd: Boolean, propertyName: String?, type: HomeALPropertyType) =
                Item(cardId, isHasAdd, propertyName.orEmpty(), type)
        }
    }
        class AddItem : HomeALProperty()
}
