/*
 * Maps a possibly null merchant into a parcelable model. A missing merchant or name gives an empty
 * name and, for a missing merchant, a null icon path.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.Merchant
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayMerchant(val name: String, val iconPath: String?) : Parcelable {

    companion object {
        fun from(data: Merchant?): KDPayMerchant {
            return KDPayMerchant(
                name = data?.name ?: "",
                iconPath = data?.iconPath
            )
        }
    }
}
