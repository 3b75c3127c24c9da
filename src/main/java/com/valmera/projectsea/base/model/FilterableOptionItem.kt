package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isFilterSelected is mutable and part of equals/hashCode, so toggling it changes equality.
 */
@Parcelize
data class FilterableOptionItem constructor(
    val key: String,
    val filterType: FilterType,
    var isFilterSelected: Boolean,
    val title: String,
    val image: String?
) : Parcelable {
    /**
     * The option under the names its callers give: the key as id/partnerCode, the type as type, the
     * selection as isSelected/selected/isActive (default off), the title as label/name/displayName/
     * partnerName, the image as icon/itemIcon/partnerLogo.
     */
    constructor(
        id: String? = null,
        type: FilterType? = null,
        isSelected: Boolean? = null,
        label: String? = null,
        icon: String? = null,
        key: String? = null,
        filterType: FilterType? = null,
        isFilterSelected: Boolean? = null,
        title: String? = null,
        image: String? = null,
        partnerCode: String? = null,
        selected: Boolean? = null,
        isActive: Boolean? = null,
        name: String? = null,
        displayName: String? = null,
        partnerName: String? = null,
        itemIcon: String? = null,
        partnerLogo: String? = null,
    ) : this(
        key = (id ?: key ?: partnerCode).orEmpty(),
        filterType = (type ?: filterType)!!,
        isFilterSelected = isSelected ?: isFilterSelected ?: selected ?: isActive ?: false,
        title = (label ?: title ?: name ?: displayName ?: partnerName).orEmpty(),
        image = icon ?: image ?: itemIcon ?: partnerLogo
    )
}
