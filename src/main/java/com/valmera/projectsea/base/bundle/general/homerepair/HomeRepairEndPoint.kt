/*
 * Parcelable destinations for a home repair bundle; Detail carries an estate id.
 */
package com.valmera.projectsea.base.bundle.general.homerepair

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeRepairEndPoint: Parcelable {

    @Parcelize
    class Detail(val estateId: String): HomeRepairEndPoint()
}
