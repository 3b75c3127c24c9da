/*
 * Parcelable pair of size-guide text and image URL, so it can travel in a Bundle.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEShopSizeGuideBundle(
    val guideContent: String,
    val imageUrl: String
): Parcelable
