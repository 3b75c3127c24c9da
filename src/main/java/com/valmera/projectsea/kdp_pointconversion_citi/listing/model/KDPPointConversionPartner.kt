/*
 * Turns a partner-listing response into parcelable partner items for the UI, tolerating missing
 * fields.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing.model

import android.os.Parcelable
import android.view.View
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerListingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPointConversionPartner(
    val partnerLogoUrl: String,
    val partnerName: String,
    val description: String,
    val id: Long
) : Parcelable {
    /**
     * Declared in the body, so it is derived from description and is not parcelled or compared in
     * equals; an empty description hides the text.
     */
    val descriptionVisibility = if (description.isEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    companion object {
        fun from(data: PointConversionPartnerListingResponse?): List<KDPPointConversionPartner> {
            return data?.data?.map {
                // Null fields become empty strings, and a null response or data list gives an
                // empty list; an element whose mapping throws is dropped.
                runCatching {
                    KDPPointConversionPartner(
                        partnerLogoUrl = it.partnerLogo.orEmpty(),
                        partnerName = it.name.orEmpty(),
                        description = it.description.orEmpty(),
                        id = it.id
                    )
                }.getOrNull()
            }?.filterNotNull() ?: listOf()
        }
    }
}
