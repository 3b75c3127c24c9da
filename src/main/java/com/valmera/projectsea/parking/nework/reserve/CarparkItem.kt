/*
 * Holds one carpark's display data and builds per-index type labels from its optional type list.
 */
package com.valmera.projectsea.parking.nework.reserve

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.nework.reserve.model.CarparkType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarparkItem(
    val image: String,
    val typeList: List<CarparkType>?,
    val location: String,
    val capacity: String,
    val enquires: String,
    val id: Int?
) : Parcelable {

    /**
     * Returns "" when the list is null, the index is out of range, or typeDetail is null or empty;
     * otherwise it fills the rate format with the type name and the detail.
     */
    fun getTypeDetail(index: Int): String {
        typeList?.getOrNull(index)?.typeDetail?.let {
            return if (it.isEmpty()) {
                ""
            } else {
                String.format(
                    getAppString("v4_al_nework_parking_reserve_rate_format"),
                    getTypeName(index),
                    it
                )
            }
        } ?: run {
            return ""
        }
    }

    /**
     * Returns "" when the list is null, the index is out of range or the name is null.
     */
    fun getTypeName(index: Int): String {
        typeList?.getOrNull(index)?.typeName?.let {
            return it
        } ?: run {
            return ""
        }
    }
}
