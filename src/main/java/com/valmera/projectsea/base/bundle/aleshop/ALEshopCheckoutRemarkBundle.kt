/*
 * Parcelable holder for one optional remark to prefill, which may be null.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopCheckoutRemarkBundle(
    val prefillRemark: String?
) : Parcelable
