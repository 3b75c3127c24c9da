/*
 * Immutable title, description and image URL for one introduction page.
 */
package com.valmera.projectsea.core.store.lookbook

data class StoreLookbookIntroductionViewModel(
    val title: String,
    val description: String,
    val imageUrl: String
) : StoreLookbookViewModel
