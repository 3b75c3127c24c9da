/*
 * Carries the chosen property's id, location, address and type to the confirm step. It splits the
 * address into block, floor and flat for display. The part order depends on the current app
 * language: English reads flat, floor, block, and other languages read block, floor, flat.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument

import android.os.Parcelable
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALUploadDocumentResidentConfirmBundle(
    val addressId: Int,
    val displayLocation: String,
    val address: String,
    val propertyType: String
) : Parcelable {
    /**
     * With no comma-space, the list has one item, so floor and the third part come back empty.
     */
    fun splitAddress(): List<String> = address.split(", ")

    fun getDisplayBlock(): String = when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.en -> splitAddress().getOrNull(2)
        else -> splitAddress().getOrNull(0)
    } ?: ""

    fun getDisplayFlat(): String = when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.en -> splitAddress().getOrNull(0)
        else -> splitAddress().getOrNull(2)
    } ?: ""

    fun getDisplayFloor(): String = when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.en -> splitAddress().getOrNull(1)
        else -> splitAddress().getOrNull(1)
    } ?: ""

    /**
     * Codes match case-insensitively. No match, or a null name, gives an empty string.
     */
    fun getDisplayPropertyType(): String =
        GlobalALData.propertyTypeList.firstOrNull { it.code.equalsIgnoreCase(propertyType) }?.name ?: ""
}
