/*
 * Packs an entry point and merchant id into one Parcelable value for passing through an Android
 * Bundle.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPMerchantDetailBundle(
    val entryPoint: MerchantEntryPoint,
    val merchantId: String,
) : Parcelable
