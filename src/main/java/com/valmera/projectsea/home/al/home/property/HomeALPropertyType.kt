package com.valmera.projectsea.home.al.home.property

/**
 * A property card on the AL home: one of the member's properties, or the NWC office.
 */
enum class HomeALPropertyType {
    Property,
    NWC
}
