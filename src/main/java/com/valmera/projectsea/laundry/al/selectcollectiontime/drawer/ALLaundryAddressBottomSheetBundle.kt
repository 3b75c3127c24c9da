/*
 * Parcelable arguments for the address sheet: the result key to answer on, the addresses to list
 * and the position the adapter preselects.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.drawer

import android.os.Parcelable
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter.ALLaundryAddressItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryAddressBottomSheetBundle(
    val REQUEST_KEY: String,
    val addressList: List<ALLaundryAddressItem>,
    val curPos: Int,
) : Parcelable
