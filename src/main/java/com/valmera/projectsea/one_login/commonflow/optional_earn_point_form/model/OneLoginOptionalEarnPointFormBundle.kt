/*
 * Parcelable argument bundle carrying the target purpose, profile options, K-dollar info and
 * optional profiles. Its SerializedName keys let Gson map it to JSON under matching names.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code. profileOptions is the only nullable field, and both flags
 * default to false so callers may omit them.
 */
@Parcelize
data class OneLoginOptionalEarnPointFormBundle(
    @SerializedName("targetBU") val targetBU: OneLoginPurpose,
    @SerializedName("profileOptions") val profileOptions: OneLoginGetProfileOptionsResponse?,
    @SerializedName("profilesKDollarInfo")
        val profilesKDollarInfo: OneLoginProfilesKDollarInfoResponse,
    @SerializedName("profilesOptional") val profilesOptional: OneLoginOptionalProfiles,
    @SerializedName("isShowBackArrow")
        val isShowBackArrow: Boolean = false,
    @SerializedName("isFromOneIDRegMigrationFlow")
    val isFromOneIDRegMigrationFlow: Boolean = false
) : Parcelable
