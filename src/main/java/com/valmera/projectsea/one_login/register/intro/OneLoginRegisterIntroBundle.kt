/*
 * Wraps the target OneLoginPurpose for the registration intro so it can be passed around as a
 * Parcelable.
 */
package com.valmera.projectsea.one_login.register.intro

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterIntroBundle(
    @SerializedName("targetBU")
    val targetBU: OneLoginPurpose,
): Parcelable
