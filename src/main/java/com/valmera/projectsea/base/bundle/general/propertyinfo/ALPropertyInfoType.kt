package com.valmera.projectsea.base.bundle.general.propertyinfo

/** An entry of the AL property-info page; code is its ProperInfo code in AL's code table. */
enum class ALPropertyInfoType(val code: String) {
    OwnersArea("OwnersArea"),
    OwnersCommittee("OwnersCommittee"),
    InnovativeDesigns("InnovativeDesigns"),
    Managementfee("Managementfee"),
    Environment("Environment"),
    HomeMaintenanceInstructions("HomeMaintenanceInstructions"),
    ValueAddedService("ValueAddedService"),
    UsefulContacts("UsefulContacts"),
    FloorPlan("FloorPlan");

    companion object {
        /** Exact match; an unknown or null code gives null. */
        @JvmStatic
        fun getTypeByCode(code: String?): ALPropertyInfoType? = values().firstOrNull { it.code == code }
    }
}
