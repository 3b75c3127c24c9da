/*
 * Packs what one switcher page needs into a single Parcelable value for the content fragment: its
 * item, the tab list and the entry point.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppQRCodeSwitcherContentBundle(
    @SerializedName("kdpQRCodeSwitcherItem")
    val kdpQRCodeSwitcherItem: KDPQRCodeSwitcherItem,
    @SerializedName("tabList")
    val tabList: List<KDPQRCodeSwitcherTabItem>,
    @SerializedName("entryPoint")
    val entryPoint: OneAppQRCodeEntryPoint
) : Parcelable
