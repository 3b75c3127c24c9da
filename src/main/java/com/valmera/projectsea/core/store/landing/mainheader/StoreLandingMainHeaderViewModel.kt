/*
 * Holds the banner, header texts, action button settings and featured product list as one mutable
 * value that Android can write into a Parcel and rebuild from it.
 */
package com.valmera.projectsea.core.store.landing.mainheader

import android.os.Parcelable
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcel writing and the CREATOR from the primary constructor,
 * so every constructor property, featuredProducts included, is saved and restored.
 */
@Parcelize
data class StoreLandingMainHeaderViewModel(
    var id: String,
    var bannerUrl: String,
    var header: String,
    var title: String,
    var subtitle: String,
    var displayActionButton: Boolean,
    var actionButtonText: String,
    var destinationId: String,
    var dataId: String,
    var featuredTitle: String,
    var featuredTitleHighlight: String,
    var featuredProducts: ArrayList<StoreProductItemViewModel>,
    var featuredProductDestinationId: String,
    var featuredProductDataId: Int,
    var featuredActionButtonText: String
) : Parcelable
