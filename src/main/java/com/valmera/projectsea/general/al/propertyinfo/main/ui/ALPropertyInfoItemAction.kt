package com.valmera.projectsea.general.al.propertyinfo.main.ui

/**
 * What a tap on a property-info row does: open the row's page, or show a popup instead (the
 * view model picks Popup when the page can't be opened for the member's properties).
 */
enum class ALPropertyInfoItemAction {
    Continue,
    Popup
}
