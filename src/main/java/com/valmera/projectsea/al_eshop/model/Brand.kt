/*
 * A parcelable brand model with two converters, one from the landing API brand and one from the
 * response brand. Each returns null when the source or its id is missing, and fills a missing logo
 * URL or name with an empty string.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(val id: Int, val logoUrl: String, val name: String) : Parcelable {

    companion object {

        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.landing.Brand?): Brand? {
            // A null input or a null id both return null here, which is what makes the later
            // non-null assertion hold.
            if (data?.id == null) return null
            return Brand(
                id = data.id!!,
                logoUrl = data.logoUrl ?: "",
                name = data.name ?: ""
            )
        }

        fun from(data: com.valmera.projectsea.api.api.al.eshop.response.Brand?): Brand? {
            data ?: return null
            // Any exception thrown while building, such as requireNotNull failing on a missing id,
            // is turned into a null result instead of propagating.
            return runCatching {
                Brand(
                    id = requireNotNull(data.id).toInt(),
                    logoUrl = data.logoUrl ?: "",
                    name = data.name ?: ""
                )
            }.getOrNull()
        }

    }

}
