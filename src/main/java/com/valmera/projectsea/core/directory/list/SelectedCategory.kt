package com.valmera.projectsea.core.directory.list

/**
 * One chosen filter category: its id and whether it is a shop or a restaurant category
 * (classType.apiKey is the category's type as the api gives it).
 */
data class SelectedCategory(val id: Int, val classType: ClassType) {

    enum class ClassType(val apiKey: String) {
        SHOP("shop"),
        RESTAURANT("restaurant")
    }

    companion object {
        /**
         * Null for a type that is neither "shop" nor "restaurant".
         */
        fun toModelByStringType(type: String?, id: Int): SelectedCategory? =
            ClassType.values().find { it.apiKey == type }?.let { SelectedCategory(id, it) }
    }
}
