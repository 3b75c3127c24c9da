/*
 * Carries the target purpose and the migration purpose into the landing flow. Being Parcelable, it
 * can travel in an Android Bundle, and Gson fills the second field from the JSON key "purpose".
 */
package com.valmera.projectsea.one_login.migration.landing.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OneLoginMigrationLandingBundle(
    @SerializedName("targetBU")
    val targetBU: OneLoginPurpose,
    @SerializedName("purpose")
    val ciamMigrationpurpose: OneLoginCIAMMigrationPurpose,
) : Parcelable
