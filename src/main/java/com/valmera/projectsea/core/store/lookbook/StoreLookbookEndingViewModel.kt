/*
 * Immutable ending-page data: image URL plus destination and data ids.
 */
package com.valmera.projectsea.core.store.lookbook

data class StoreLookbookEndingViewModel(
    val imageUrl: String,
    val destinationId: String,
    val dataId: String
) : StoreLookbookViewModel
