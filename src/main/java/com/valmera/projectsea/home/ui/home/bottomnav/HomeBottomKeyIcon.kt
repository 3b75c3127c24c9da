/*
 * Defines the entries of the home screen's bottom key bar, each pairing a title, an image asset
 * and a type tag. The companion builds a back entry with a fixed close icon and a list of card-app
 * entries that ends with that back entry.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString

data class HomeBottomKeyIcon(
    val title: String,
    val icon: AssetFile.Image,
    val type: HomeBottomKeyIconType
) {
    companion object {
        /**
         * The title is empty, so when the adapter's diff compares entries, back entries differ
         * only by type and icon.
         */
        fun backIcon(): HomeBottomKeyIcon = HomeBottomKeyIcon(
            title = "",
            icon = AssetFile.Image("K11oneapp_gen_close_white"),
            type = HomeBottomKeyIconType.Back
        )

        /**
         * This is a getter, not a stored list. Each access builds a new list and calls
         * getAppString again: Bluetooth first, QR code second, back last.
         */
        val ALCardAppIconList: List<HomeBottomKeyIcon>
            get() = listOf(
                HomeBottomKeyIcon(
                    title = getAppString("v4_gen_key_use_cardApp_bluetooth_btn"),
                    icon = AssetFile.Image("K11oneapp_gen_bluetooth_id"),
                    type = HomeBottomKeyIconType.CardAppBluetooth
                ),

                HomeBottomKeyIcon(
                    title = getAppString("v4_gen_key_use_cardApp_qrCode_btn"),
                    icon = AssetFile.Image("K11oneapp_gen_qrcode_style2"),
                    type = HomeBottomKeyIconType.CardAppQRCode
                ),
                backIcon()
            )
    }
}
