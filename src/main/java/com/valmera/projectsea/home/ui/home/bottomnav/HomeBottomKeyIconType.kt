package com.valmera.projectsea.home.ui.home.bottomnav

/**
 * The icons of the bottom bar's key list: back, card app by Bluetooth, card app by QR code.
 */
enum class HomeBottomKeyIconType {
    Back,
    CardAppBluetooth,
    CardAppQRCode
}
