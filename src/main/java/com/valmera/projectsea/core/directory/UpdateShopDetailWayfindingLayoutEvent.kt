/*
 * Holds shop detail wayfinding layout data: visibility (shown by default), minutes and distance.
 */
package com.valmera.projectsea.core.directory

class UpdateShopDetailWayfindingLayoutEvent {
    var showLayout: Boolean = true
    var minute: Int = 0
    var distance: Int = 0
}
