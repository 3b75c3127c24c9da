/*
 * Tracks a list row's view type, group or sub, and its group and sub-item indexes.
 */
package com.valmera.projectsea.base.model

class GroupableListItemStatus {
    var viewType: Int = VIEW_TYPE_GROUP_ITEM
    var groupItemIndex: Int = 0
    var subItemIndex: Int = -1

    companion object {
        const val VIEW_TYPE_GROUP_ITEM = 0
        const val VIEW_TYPE_SUB_ITEM = 1
    }
}
