/*
 * Derives visibility and banner values from an optional CardOffer. A null offer hides the whole
 * section, and a null banner hides only the image.
 */
package com.valmera.projectsea.kdpinstantearn.detail.model

import android.view.View
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

data class OfferUIModel(
    val item: CardOffer?,
    val onClick: View.OnClickListener
) {
    val brandImage: String? = item?.bannerImage

    val brandImageVisibility: Int = when (item?.bannerImage) {
        null -> View.GONE
        else -> View.VISIBLE
    }

    val visibility: Int = when (item) {
        null -> View.GONE
        else -> View.VISIBLE
    }
}
