/*
 * Converts a landing-response carousel banner into a Parcelable app model whose fields are all
 * non-null, so it can travel in bundles or intents.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.landing.CarouselBanner as LandingCarouselBanner
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarouselBanner(
    val id: Int,
    val title: String,
    val bottomBtnText: String,
    val destinationId: String,
    val dataId: String,
    val displayBottomBtn: Boolean,
    val imageUrl: String
) : Parcelable {
    companion object {
        /**
         * Missing values fall back to 0 for id, empty text for strings and false for the button
         * flag, so this never returns null.
         */
        fun from(data: LandingCarouselBanner) = CarouselBanner(
            id = data.id ?: 0,
            title = data.title ?: "",
            bottomBtnText = data.bottomBtnText ?: "",
            destinationId = data.destinationId ?: "",
            dataId = data.dataId ?: "",
            displayBottomBtn = data.displayBottomBtn ?: false,
            imageUrl = data.imageUrl ?: ""
        )
    }
}
