/*
 * Holds a directory filter update: count, applied flag, selected floor strings and integer
 * categories.
 */
package com.valmera.projectsea.core.directory

import java.util.ArrayList

class RunFilterUpdateEvent {
    var count: Int = 0
    var isAppliedFilter: Boolean = false
    var selectedFloorList: ArrayList<String>? = ArrayList<String>()
    var selectedCategoryList: ArrayList<Int>? = ArrayList<Int>()
}
