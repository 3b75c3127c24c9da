/*
 * Parcelable payload pairing an app style, a reconsent request and an entry point with a
 * ConsentTick, so all four travel together through an Android Bundle or Intent.
 */
package com.valmera.projectsea.general.oneapp.reconsent.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.model.AppStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppReconsentMarketingBundle(
    val appStyle: AppStyle,
    val reconsentRequest: ReconsentRequest,
    val termsReconsentTick: ConsentTick,
    val entryPoint: OneAppReconsentEntryPoint,
) : Parcelable
