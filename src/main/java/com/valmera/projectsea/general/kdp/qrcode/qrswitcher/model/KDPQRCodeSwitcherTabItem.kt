/*
 * Describes one tab of the QR code switcher, whose fields Gson reads from the JSON keys named in
 * each SerializedName and which can be passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so the mutable isSelected
 * and buttonContentDescription are saved and restored along with the vals.
 */
@Parcelize
data class KDPQRCodeSwitcherTabItem(
    @SerializedName("oneAppQRCodeSwitcherItem")
    val oneAppQRCodeSwitcherItem: KDPQRCodeSwitcherItem,

    @SerializedName("tabLogo")
    val tabLogo: AssetFile.Image,

    @SerializedName("tabIndicatorColor")
    val tabIndicatorColor: Int,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("buttonContentDescription")
    var buttonContentDescription: String,

    ) : Parcelable
