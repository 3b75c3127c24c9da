/*
 * Common base for favourite rows, giving the identifiers each concrete row model must supply.
 */
package com.valmera.projectsea.core.favourite

abstract class FavouriteListItemViewModel {
    abstract val destinationId: String
    abstract val dataId: String
    abstract val modelId: Int
    abstract val modelClassName: String
}
