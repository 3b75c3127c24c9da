package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model

/** Whether the member owns or rents the address on the Viva/Diamond form; apiKey is the property ownership the API takes. */
enum class VivaDiamondAddressResidenceType(val apiKey: String) {
    OWNER("Owner"),
    TENANT("Tenant")
}
