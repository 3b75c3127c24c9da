/*
 * Parcelable argument that carries a SelectTimeEndPoint into the collection-time screen.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundrySelectCollectionTimeBundle(
    val endPoint: SelectTimeEndPoint,
) : Parcelable
