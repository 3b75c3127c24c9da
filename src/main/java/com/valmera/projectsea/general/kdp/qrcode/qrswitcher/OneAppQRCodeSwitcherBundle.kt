/*
 * Carries the QR switcher's starting state: a selected type that may be null and a required
 * display entry point, parcelable through Parcelize with Gson keys fixed by SerializedName.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppQRCodeSwitcherBundle(@SerializedName("selectedQRCodeType") val selectedQRCodeType: OneAppQRCodeSelectedType?,
                                      @SerializedName("displayQRCodeType") val displayQRCodeType: OneAppQRCodeEntryPoint
) : Parcelable
