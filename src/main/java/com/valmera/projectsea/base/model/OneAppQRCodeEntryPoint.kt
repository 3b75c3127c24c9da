/*
 * Closed set of three parcelable singleton entry points; exhaustive when expressions over it need
 * no else branch.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OneAppQRCodeEntryPoint() : Parcelable {
    @Parcelize
    data object K11 : OneAppQRCodeEntryPoint()
    @Parcelize
    data object KDP : OneAppQRCodeEntryPoint()
    @Parcelize
    data object AL : OneAppQRCodeEntryPoint()
}
