/*
 * Defines a closed set of parcelable register-spending destinations; Main's selectedMallCode
 * defaults to null.
 */
package com.valmera.projectsea.base.bundle.registerspending

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class RegisterSpendingEndPoint : Parcelable {
    @Parcelize
    data class Main(
        val selectedMallCode: RegisterSpendingMallCode? = null,
    ) : RegisterSpendingEndPoint()
}
