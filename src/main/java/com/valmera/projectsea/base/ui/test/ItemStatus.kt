package com.valmera.projectsea.base.ui.test

/**
 * Where a flat position of ExpandableRecyclerAdapter falls: its view type (0 a group header, 1 a
 * sub item), the group's index and, for a sub item, its index in the group.
 */
class ItemStatus {
    var viewType: Int = 0
    var groupItemIndex: Int = 0
    var subItemIndex: Int = 0
}
