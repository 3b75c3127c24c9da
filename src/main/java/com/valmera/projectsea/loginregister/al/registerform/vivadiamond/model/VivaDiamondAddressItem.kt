/*
 * Models the rows of a Viva Diamond address registration list as one sealed hierarchy: text,
 * district/area, address form, additional-address, action-button and separator rows. Each row
 * carries a type tag that defaults per subclass, a mutable enabled flag and a submit result that
 * starts as null. AddressFormItem is the richest row. It holds the picker selections, free-text
 * flags, residence choice and attached images. From these it derives its title, its two image
 * slots and whether to use the non-functional-property path.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.replaceToNewLine
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem

/**
 * Being sealed, every subclass lives in this file, so a `when` over the rows can be exhaustive
 * without an else branch.
 */
sealed class VivaDiamondAddressItem {
    abstract val type: VivaDiamondAddressItemType
    /**
     * Mutable, so callers can flip a row's enabled state in place without copying the row.
     */
    abstract var isEnable: Boolean
    /**
     * Null means no submission outcome has been recorded; true or false is set afterwards.
     */
    open var isSubmitToServerSuccess: Boolean? = null

    data class TextItem(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.TEXT,
        override var isEnable: Boolean,
        val title: String,
    ) : VivaDiamondAddressItem() {
        override fun toString(): String {
            return "TextItem(type=$type, isEnable=$isEnable, title=$title)"
        }
    }

    data class AddressDistrictAreaItem(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.DISTRICT_AREA,
        override var isEnable: Boolean,
        val districtItem: RegisterAddressOptionItem,
        val areaItem: RegisterAddressOptionItem,
    ) : VivaDiamondAddressItem() {
        override fun toString(): String {
            return "AddressDistrictAreaItem(type=$type, isEnable=$isEnable, districtItem=$districtItem, areaItem=$areaItem)"
        }
    }

    /**
     * Data-class equals, hashCode and copy use only constructor properties, so fileAttachmentIDs
     * and the submit result are ignored by equality. copy() also resets both of them to null.
     * copy() shares the same imageList instance rather than duplicating it.
     */
    data class AddressFormItem(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.ADDRESS_FORM,
        override var isEnable: Boolean,
        var isNonFunctionalProperty: Boolean = false,
        var isTowerBlockFreeText: Boolean = false,
        var isFloorFreeText: Boolean = false,
        var isUnitFreeText: Boolean = false,
        val propertyEstateNameItem: RegisterAddressOptionItem,
        val towerBlockItem: RegisterAddressOptionItem,
        val floorItem: RegisterAddressOptionItem,
        val unitItem: RegisterAddressOptionItem,
        var residenceStatus: VivaDiamondAddressResidenceType? = null,
        val imageList: MutableList<ImageItem>,
        var id: Int,
        var formCount: Int,
        val uploadFileDesc: String = getAppString("v4_al_reg_vivaDia_form_uploadFile_desc").replaceToNewLine(),
    ) : VivaDiamondAddressItem() {
        var fileAttachmentIDs: List<Int>? = null
        /**
         * The override keeps its own backing field instead of the base class field, and that field
         * is not a constructor property.
         */
        private var submitToServerSuccess2: Boolean? = null
        override var isSubmitToServerSuccess: Boolean?
            get() = submitToServerSuccess2
            set(value) {
                submitToServerSuccess2 = value
            }

        /**
         * The id fills the resource format only when above 1. Id 1 (or 0 or a negative id) inserts
         * an empty string, while id 2 inserts 2.
         */
        val displayId: String
            get() = String.format(
                getAppString("v4_al_reg_vivaDia_form_address_title"),
                id.takeIf { it > 1 } ?: ""
            )

        /**
         * True only when the property is flagged non-functional and all three of tower/block,
         * floor and unit are free text; any false flag gives false.
         */
        fun usesNonFunctionalPropertyApi(): Boolean {
            return isNonFunctionalProperty && isTowerBlockFreeText && isFloorFreeText && isUnitFreeText
        }

        /**
         * Null when the list is empty.
         */
        val topImage: ImageItem?
            get() = imageList.firstOrNull()

        /**
         * Null when fewer than two images are present; images past index 1 are not exposed by
         * these slots.
         */
        val bottomImage: ImageItem?
            get() = imageList.getOrNull(1)

        /**
         * Omits fileAttachmentIDs and the submit result, matching what equality compares.
         */
        override fun toString(): String {
            return "AddressFormItem(" +
                "type=$type, isEnable=$isEnable, isNonFunctionalProperty=$isNonFunctionalProperty, " +
                "isTowerBlockFreeText=$isTowerBlockFreeText, isFloorFreeText=$isFloorFreeText, isUnitFreeText=$isUnitFreeText, " +
                "propertyEstateNameItem=$propertyEstateNameItem, towerBlockItem=$towerBlockItem, floorItem=$floorItem, " +
                "unitItem=$unitItem, residenceStatus=$residenceStatus, imageList=$imageList, id=$id, formCount=$formCount, " +
                "uploadFileDesc=$uploadFileDesc" +
                ")"
        }

        data class ImageItem(
            val name: String,
            val extension: String,
            val fileSizeInMb: Double,
            val imagePath: String,
        )

        /**
         * JvmName fixes the getter name as getIsCheckOwner; the result is false while
         * residenceStatus is still null.
         */
        @get:JvmName("getIsCheckOwner")
        val isCheckOwner get() = this.residenceStatus == VivaDiamondAddressResidenceType.OWNER

        @get:JvmName("getIsCheckTenant")
        val isCheckTenant get() = this.residenceStatus == VivaDiamondAddressResidenceType.TENANT
    }

    data class AdditionalAddresses(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.ADDITIONAL_ADDRESSES,
        override var isEnable: Boolean,
        val title: String,
    ) : VivaDiamondAddressItem() {
        override fun toString(): String {
            return "AdditionalAddresses(type=$type, isEnable=$isEnable, title=$title)"
        }
    }

    /**
     * The button models are var, so a row's label and theme can be swapped in place.
     */
    data class ActionButton(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.ACTION_BUTTON,
        override var isEnable: Boolean,
        var oneAppButtonDisplayModel: OneAppButtonDisplayModel,
        var oneAppButtonThemeModel: OneAppButtonThemeModel,
    ) : VivaDiamondAddressItem() {
        override fun toString(): String {
            return "ActionButton(type=$type, isEnable=$isEnable, oneAppButtonDisplayModel=$oneAppButtonDisplayModel, oneAppButtonThemeModel=$oneAppButtonThemeModel)"
        }
    }

    /**
     * A plain class rather than a data class, so two separators are equal only when they are the
     * same instance.
     */
    class SeparateLine(
        override val type: VivaDiamondAddressItemType = VivaDiamondAddressItemType.SEPARATE_LINE,
        override var isEnable: Boolean,
    ) : VivaDiamondAddressItem()
}
