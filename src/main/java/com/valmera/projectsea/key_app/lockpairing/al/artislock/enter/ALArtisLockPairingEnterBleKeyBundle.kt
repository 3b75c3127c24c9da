/*
 * Parcelable wrapper of the BLE device that create() stores in the key entry fragment's arguments.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter

import android.os.Parcelable
import com.clj.fastble.data.BleDevice
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingEnterBleKeyBundle(
    val bleDevice: BleDevice
) : Parcelable
