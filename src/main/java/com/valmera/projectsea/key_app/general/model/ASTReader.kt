/*
 * Parcelable reader entry pairing a scanned BLE device with its card, site and app key values.
 */
package com.valmera.projectsea.key_app.general.model

import android.os.Parcelable

import com.clj.fastble.data.BleDevice

import kotlinx.parcelize.Parcelize

@Parcelize
data class ASTReader(
    val device: BleDevice,
    val cardId: String,
    val siteKey: String,
    val appKey: String,
    val shortName: String,
    val description: String
) : Parcelable, BaseReader() {

    /**
     * These body properties sit outside the constructor, so equals and parceling skip them;
     * location is fixed and name and id are taken from description and shortName.
     */
    val logKeyLocation: String = "Residence"
    val logKeyLockName: String = description
    val logKeyLockId: String = shortName

}
