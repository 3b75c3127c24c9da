package com.valmera.projectsea.key_app.offlinekey.qrcode

/**
 * Normal: the offline key page opened on its own (back closes the key flow); MultiFlat: opened
 * from the flat list (back pops to it).
 */
enum class OfflineKeyQRCodeEntryPoint {
    Normal,
    MultiFlat
}
