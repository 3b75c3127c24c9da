/*
 * Parcelable holding a non-null target purpose and registration precondition; SerializedName fixes
 * the Gson JSON keys even if the fields are renamed or minified.
 */
package com.valmera.projectsea.one_login.login.intro

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginLoginIntroBundle(
    @SerializedName("targetBU") val targetBU: OneLoginPurpose,
    @SerializedName("registrationPrecondition") val registrationPrecondition: RegistrationPrecondition,
) : Parcelable
