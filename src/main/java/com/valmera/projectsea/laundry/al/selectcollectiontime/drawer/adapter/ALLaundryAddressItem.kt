/*
 * Parcelable list row pairing an address string with its position, which doubles as its selection
 * id.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryAddressItem(
    val address: String,
    val addressPos: Int,
) : Parcelable {
    fun isSelected(selectId: Int) = addressPos == selectId
}
