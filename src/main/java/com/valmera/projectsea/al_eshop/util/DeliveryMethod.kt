/*
 * Builds a one-line delivery address from an estate id and a unit id. It finds the estate in the
 * global estate list, then the unit inside that estate, then the unit's floor and block. The parts
 * are joined with commas. By default the smallest part comes first. For order details the largest
 * part comes first, unless the current language is English.
 */
package com.valmera.projectsea.al_eshop.util

import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

fun deliveryAddressForDisplay(
    targetEstateId: Int?,
    targetUnitId: Int?,
    forceEnglish: Boolean = false,
    type: DeliveryAddressDisplayType = DeliveryAddressDisplayType.DEFAULT,
): String {
    // If either id is missing the result is an empty string, not a partial address.
    if (targetEstateId == null || targetUnitId == null) return ""

    val estate = GlobalALData.estateList.firstOrNull { it.estateId == targetEstateId }

    var addressOnePrinting: String? = null
    var addressTwoPrinting: String? = null
    var addressThreePrinting: String? = null


    var estateName: String? = null

    // If no estate matches, every part stays null and the joined result is empty. If the unit is
    // missing, the estate name is still shown.
    estate?.also {
        estateName = if (forceEnglish) {
            estate.nameEng
        } else {
            estate.displayName
        }


        val unit = estate.unitList.firstOrNull { it.unitId == targetUnitId }

        addressThreePrinting = unit?.displayName()

        // Floor and block are looked up by the unit's own floorId and blockId, so they are only
        // filled when the unit was found.
        unit?.also {
            val floor = estate.floorList.firstOrNull { it.floorId == unit.floorId }
            addressTwoPrinting = floor?.displayName()

            val block = estate.blockList.firstOrNull { it.blockId == unit.blockId }
            addressOnePrinting = block?.displayName()
        }
    }

    return when (type) {
        DeliveryAddressDisplayType.DEFAULT -> listOfNotNull(
            addressThreePrinting,
            addressTwoPrinting,
            addressOnePrinting,
            estateName
        ).joinToString(", ")

        // For example, display names A, 3F, B1 and X give "A, 3F, B1, X" in English and "X, B1,
        // 3F, A" otherwise. Any null part is dropped by listOfNotNull before joining.
        DeliveryAddressDisplayType.ORDER_DETAIL -> when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> listOfNotNull(
                addressThreePrinting,
                addressTwoPrinting,
                addressOnePrinting,
                estateName,
            ).joinToString(", ")

            else -> listOfNotNull(
                estateName,
                addressOnePrinting,
                addressTwoPrinting,
                addressThreePrinting
            ).joinToString(", ")
        }
    }
}
