/*
 * Display state of one mall row: its id, visibility and tick mark.
 */
package com.valmera.projectsea.core.mall.dialog

class MallSelectionViewModel {

    var id: Int = 0
    var isVisible: Boolean = false
    var isTickVisible: Boolean = false
}
