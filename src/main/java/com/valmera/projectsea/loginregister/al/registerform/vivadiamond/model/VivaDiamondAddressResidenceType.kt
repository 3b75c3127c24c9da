package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model

/** Whether the member owns or rents the address on the Viva/Diamond form. */
enum class VivaDiamondAddressResidenceType {
    OWNER,
    TENANT
}
