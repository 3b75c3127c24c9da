/*
 * Parcelable static page model built from the nullable API page, with a null id becoming 0 and
 * null text becoming empty strings.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticPage(
    val id: Int,
    val name: String,
    val title: String,
    val content: String
) : Parcelable {

    companion object {
        /**
         * Never returns null: a null input gives a page with id 0 and empty text.
         */
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.about.StaticPage?) =
            StaticPage(
                id = data?.id ?: 0,
                name = data?.name.orEmpty(),
                title = data?.title.orEmpty(),
                content = data?.content.orEmpty()
            )
    }
}
