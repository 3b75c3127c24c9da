/*
 * Parcelable pair of a BLE device and a key string, so both fit in fragment arguments.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter

import android.os.Parcelable
import com.clj.fastble.data.BleDevice
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingCustomKeyNameBundle(
    val bleDevice: BleDevice,
    val bleKey: String
) : Parcelable
