/*
 * Parcelable payload of app style, reconsent request and entry point so it can travel in an
 * Android Bundle; unlike the marketing bundle it carries no ConsentTick.
 */
package com.valmera.projectsea.general.oneapp.reconsent.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.model.AppStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppReconsentTermsBundle(
    val appStyle: AppStyle,
    val reconsentRequest: ReconsentRequest,
    val entryPoint: OneAppReconsentEntryPoint,
) : Parcelable
