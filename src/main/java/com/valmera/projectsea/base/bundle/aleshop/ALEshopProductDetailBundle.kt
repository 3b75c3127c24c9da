/*
 * Carries one nullable product id as a Parcelable, with its Gson field name.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopProductDetailBundle(
    @SerializedName("productId") val productId: Int?
) : Parcelable
