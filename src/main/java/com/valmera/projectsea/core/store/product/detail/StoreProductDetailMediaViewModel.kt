/*
 * Holds one product media item: its id, type, URL and optional video cover URL.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.base.model.MediaType

data class StoreProductDetailMediaViewModel(val id : Int, val type: MediaType?, val mediaUrl: String, val videoCoverImageUrl: String?)
