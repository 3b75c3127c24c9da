/*
 * Packs a list of BleDevice objects into a Parcelable so fragment arguments can carry it.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found

import android.os.Parcelable
import com.clj.fastble.data.BleDevice
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingFoundBundle(val deviceList : List<BleDevice>) : Parcelable
