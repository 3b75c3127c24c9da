package com.valmera.projectsea.base.bundle.general.propertyinfo

import com.valmera.projectsea.base.model.PageCode

/** An entry of the AL property-info page; code is its ProperInfo code in AL's code table. */
enum class ALPropertyInfoType(val code: String, val pageCode: PageCode) {
    OwnersArea("OwnersArea", PageCode.AL_RESIDENCE_OWNERSAREA),
    OwnersCommittee("OwnersCommittee", PageCode.AL_RESIDENCE_OWNERSCOMMITTEE),
    InnovativeDesigns("InnovativeDesigns", PageCode.AL_RESIDENCE_INNOVATIVEDESIGNS),
    Managementfee("Managementfee", PageCode.AL_RESIDENCE_MANAGEMENTFEE),
    Environment("Environment", PageCode.AL_RESIDENCE_ENVIRONMENT),
    HomeMaintenanceInstructions("HomeMaintenanceInstructions", PageCode.AL_RESIDENCE_HOMEMAINTENANCEINSTRUCTIONS),
    ValueAddedService("ValueAddedService", PageCode.AL_RESIDENCE_VALUEADDEDSERVICE),
    UsefulContacts("UsefulContacts", PageCode.AL_RESIDENCE_USEFULCONTACTS),
    FloorPlan("FloorPlan", PageCode.AL_RESIDENCE_FLOORPLAN);

    companion object {
        /** Exact match; an unknown or null code gives null. */
        @JvmStatic
        fun getTypeByCode(code: String?): ALPropertyInfoType? = values().firstOrNull { it.code == code }
    }
}
