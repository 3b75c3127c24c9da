package com.valmera.projectsea.home.al.home.property

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * A property card on the AL home: one of the member's properties, or the NWC office.
 * [icon] is the card's leading icon (the property item's binding reads it); the AL notice icons of a building and of NWC.
 */
enum class HomeALPropertyType(val icon: AssetFile.Image) {
    Property(AssetFile.Image("K11oneapp_al_notification_building")),
    NWC(AssetFile.Image("K11oneapp_al_notification_nwc"))
}
