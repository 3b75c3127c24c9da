/*
 * Names the EatEasyAL destination to open; Landing carries a tower id and company id.
 */
package com.valmera.projectsea.base.bundle.general.eateasy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class EatEasyALEndPoint : Parcelable {
    @Parcelize
    class Landing(
        val towerId: Int,
        val companyId: Int
    ) : EatEasyALEndPoint()
}
