/*
 * Maps a Gson-parsed JSON object to a point total and a list of expiry entries, each null when its
 * key is absent.
 */
package com.valmera.projectsea.base.content.user.kdp

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code, so KPointExpiry must also be parcelable.
 */
@Parcelize
data class MemberPointBalance (
    @SerializedName("k_point_expiry_list")
    var kPointExpiryList: List<KPointExpiry?>? = null,
    @SerializedName("current_k_point")
    var currentKPoint: Int? = null
): Parcelable
