/*
 * Holds one selectable email and the membership it belongs to. It can be parceled or read from
 * JSON, and its data class equality drives the adapter's diff.
 */
package com.valmera.projectsea.one_login.migration.email_select.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMembershipType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginSelectEmailItem(
    @SerializedName("email")
    val email: String,
    @SerializedName("membership")
    val membership: OneLoginMembershipType
) : Parcelable
