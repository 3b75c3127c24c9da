package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model

/** The kind of each row of the Viva/Diamond address form, one per VivaDiamondAddressItem subclass. */
enum class VivaDiamondAddressItemType {
    SEPARATE_LINE,
    TEXT,
    DISTRICT_AREA,
    ADDRESS_FORM,
    ADDITIONAL_ADDRESSES,
    ACTION_BUTTON
}
