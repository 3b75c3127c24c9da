/*
 * A parcelable about-page model built from the API's AboutEshop response, with missing id and
 * title replaced by defaults so both are non-null.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutEshop(val id: Int, val title: String, val details: StaticPage) : Parcelable {

    companion object {
        /**
         * A missing id becomes 0 and a missing title an empty string; converting details is left
         * to StaticPage.from.
         */
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.about.AboutEshop): AboutEshop {
            return AboutEshop(
                id = data.id ?: 0,
                title = data.title ?: "",
                details = StaticPage.from(data.details)
            )
        }
    }

}
