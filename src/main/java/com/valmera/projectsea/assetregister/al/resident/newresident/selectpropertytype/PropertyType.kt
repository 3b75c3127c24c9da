package com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype

/**
 * How the user holds the property being added; [code] is the property type code of the AL app
 * data ("Owner" is the one the tree shows; the others carry their own names).
 */
enum class PropertyType(val code: String) {
    RESIDENT("Resident"),
    OWNER("Owner"),
    TENANT("Tenant");

    companion object {
        /** Matches the code ignoring case; an unknown code is taken as a resident. */
        fun getPropertyType(code: String?): PropertyType =
            values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: RESIDENT
    }
}
