/*
 * Parcelable argument that carries the chosen property type, from which the confirm screen's
 * heading and description are resolved on each read by mapping each of the three types to its own
 * string key.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.confirm

import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ConfirmResidentBundle(
    val propertyType: PropertyType
) : Parcelable {
    /**
     * Computed on every access, with no backing field, so Parcelize writes only propertyType; a
     * new PropertyType value will need a branch here and in desc.
     */
    val title: String
        get() = when (propertyType) {
            PropertyType.RESIDENT -> getAppString("v4_al_resi_addResi_6resi_subtitle")
            PropertyType.OWNER -> getAppString("v4_al_resi_addResi_6owner_subtitle")
            PropertyType.TENANT -> getAppString("v4_al_resi_addResi_6tenant_subtitle")
        }

    val desc: String
        get() = when (propertyType) {
            PropertyType.RESIDENT -> getAppString("v4_al_resi_addResi_6resi_desc")
            PropertyType.OWNER -> getAppString("v4_al_resi_addResi_6owner_desc")
            PropertyType.TENANT -> getAppString("v4_al_resi_addResi_6tenant_desc")
        }
}
