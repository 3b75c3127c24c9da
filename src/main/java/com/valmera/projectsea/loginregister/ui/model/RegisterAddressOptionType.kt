package com.valmera.projectsea.loginregister.ui.model

/** The parts of a Hong Kong address, from the widest to the narrowest. */
enum class RegisterAddressOptionType {
    DISTRICT,
    AREA,
    PROPERTY_ESTATE_NAME,
    TOWER_BLOCK,
    FLOOR,
    FLAT_UNIT
}
