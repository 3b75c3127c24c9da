package com.valmera.projectsea.locationswitcher.ui

/**
 * Where an adapter position of LocationSwitcherAdapter falls: a group header (viewType GROUP_ITEM)
 * of group groupItemIndex, or a sub item (SUB_ITEM) at subItemIndex within that group.
 */
class ItemStatus {
    var viewType: Int = 0
    var groupItemIndex: Int = 0
    var subItemIndex: Int = 0
}
