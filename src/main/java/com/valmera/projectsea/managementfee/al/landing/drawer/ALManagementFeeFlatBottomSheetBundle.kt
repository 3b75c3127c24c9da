/*
 * Parcelable argument carrying the fragment-result key and the flats to list in the selection
 * bottom sheet.
 */
package com.valmera.projectsea.managementfee.al.landing.drawer

import android.os.Parcelable
import com.valmera.projectsea.managementfee.al.landing.drawer.adapter.FlatItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALManagementFeeFlatBottomSheetBundle (
     val REQUEST_KEY : String,
     val flatList : List<FlatItem>
) : Parcelable
