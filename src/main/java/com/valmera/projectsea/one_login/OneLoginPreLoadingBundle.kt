package com.valmera.projectsea.one_login

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable data class for passing pre-loading actions between components
 *
 * @param oneLoginPreLoadingAction The pre-loading action
 *
 */
@Parcelize
data class OneLoginPreLoadingBundle(
    @SerializedName(value = "oneLoginPreLoadingAction")
    val oneLoginPreLoadingAction: OneLoginPreLoadingAction
): Parcelable
