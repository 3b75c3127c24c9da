/*
 * A parcelable list row that pairs an id and a display name with a PropertyType. isSelected
 * matches the id against a given code through equalsIgnoreCase.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPropertyTypeResidentItem(val id: String,
                                          val displayName: String,
                                          val propertyType: PropertyType
) : Parcelable {

    fun isSelected(selectedCode: String) = id.equalsIgnoreCase(selectedCode)

}
