/*
 * Transport destinations; Landing names an estate and, optionally, a tab category code.
 */
package com.valmera.projectsea.base.bundle.transport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransportEndPoint : Parcelable {

    @Parcelize
    data class Landing(
        val estateId: String,
        val tabCategoryCode: String = ""
    ) : TransportEndPoint()
}
