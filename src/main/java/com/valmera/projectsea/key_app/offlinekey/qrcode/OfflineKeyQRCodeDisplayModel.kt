/*
 * Holds non-null estate and flat names for display; unlike the bundle, flatName cannot be null.
 */
package com.valmera.projectsea.key_app.offlinekey.qrcode

class OfflineKeyQRCodeDisplayModel(
    val estateName: String,
    val flatName: String,
)
