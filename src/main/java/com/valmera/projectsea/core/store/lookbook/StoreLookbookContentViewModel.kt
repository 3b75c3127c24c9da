/*
 * Carries one content page's image URL and its annotations for the pager.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.common.model.StoreLookbookAnnotation

data class StoreLookbookContentViewModel(
    val imageUrl: String,
    val annotations: ArrayList<StoreLookbookAnnotation>
) : StoreLookbookViewModel
