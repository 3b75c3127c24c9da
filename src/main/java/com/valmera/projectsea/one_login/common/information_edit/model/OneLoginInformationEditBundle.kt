/*
 * Parcelable data class carrying the target purpose, three section/earning counts and an optional
 * profiles response between Android screens for information editing.
 */
package com.valmera.projectsea.one_login.common.information_edit.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginInformationEditBundle(
    val targetBU: OneLoginPurpose,
    val allSection: Int,
    val canEarnSection: Int,
    val canEarn: Int,
    val profilesOptionalGetResponse: OneLoginProfilesOptionalGetResponse?,
) : Parcelable
