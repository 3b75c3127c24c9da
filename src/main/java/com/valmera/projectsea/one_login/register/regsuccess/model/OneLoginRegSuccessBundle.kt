/*
 * A Parcelable data class carrying one string field, test, with a default.
 */
package com.valmera.projectsea.one_login.register.regsuccess.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegSuccessBundle (val test: String = "") : Parcelable
