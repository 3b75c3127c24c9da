/*
 * Maps a possibly null partner into a parcelable model. A missing partner or name gives an empty
 * name and, for a missing partner, a null icon path.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.Partner
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayPartner(val name: String, val iconPath: String?) : Parcelable {

    companion object {
        fun from(data: Partner?): KDPayPartner {
            return KDPayPartner(
                name = data?.name ?: "",
                iconPath = data?.iconPath
            )
        }
    }
}
