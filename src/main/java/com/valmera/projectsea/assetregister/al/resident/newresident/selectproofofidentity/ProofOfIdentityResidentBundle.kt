/*
 * Parcelable argument that carries the chosen property type into the proof-of-identity step and
 * maps it to localized description and title strings. Only propertyType is parcelled, because the
 * two texts are getters.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfIdentityResidentBundle(
    val propertyType: PropertyType,
) : Parcelable {
    /**
     * The string is looked up again on every access; this when lists three PropertyType values and
     * has no else branch.
     */
    val desc
        get() = when (propertyType) {
            PropertyType.RESIDENT -> getAppString("v4_al_resi_addResi_6resi_desc")
            PropertyType.OWNER -> getAppString("v4_al_resi_addResi_6owner_desc")
            PropertyType.TENANT -> getAppString("v4_al_resi_addResi_6tenant_desc")
        }
    val title
        get() = when (propertyType) {
            PropertyType.RESIDENT -> getAppString("v4_al_resi_addResi_6resi_subtitle")
            PropertyType.OWNER -> getAppString("v4_al_resi_addResi_6owner_subtitle")
            PropertyType.TENANT -> getAppString("v4_al_resi_addResi_6tenant_subtitle")
        }
}
