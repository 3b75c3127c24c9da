/*
 * Parcelable bundle carrying an entry point and a minimum amount, which defaults to zero when
 * omitted.
 */
package com.valmera.projectsea.laundry.al.selectservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundrySelectServiceBundle(
    val minAmount: Int = 0,
    val entryPoint: ALLaundrySelectServiceEntryPoint
) : Parcelable
