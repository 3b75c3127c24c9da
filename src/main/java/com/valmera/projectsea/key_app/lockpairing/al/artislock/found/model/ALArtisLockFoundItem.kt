/*
 * Holds the item kinds one list can mix: a found BLE device, a title with a loading flag, an info
 * block and a text button.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model

import com.clj.fastble.data.BleDevice

/**
 * Sealed, so a `when` over these four subclasses can be exhaustive without an else branch.
 */
sealed class ALArtisLockFoundItem {
    data class BleDeviceItem(val bleDevice: BleDevice) : ALArtisLockFoundItem()
    data class TitleItem(val title: String, val isLoading: Boolean) : ALArtisLockFoundItem()
    data class InfoItem(val title: String, val message: String, val imageKey: String) : ALArtisLockFoundItem()
    data class TextButtonItem(val text: String) : ALArtisLockFoundItem()
}
