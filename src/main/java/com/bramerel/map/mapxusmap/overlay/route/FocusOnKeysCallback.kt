/*
 * Camera-animation callback that, once the animation ends or is cancelled, selects the floor for a
 * route paragraph on the indoor map and then updates the route layer opacity through the
 * RoutePainter.
 */
package com.bramerel.map.mapxusmap.overlay.route

import com.mapbox.mapboxsdk.maps.MapboxMap

class FocusOnKeysCallback(
    private val targetFloorId: String?,
    private val routePainter: RoutePainter,
    private val paragraph: Paragraph
) : MapboxMap.CancelableCallback {

    /**
     * The floor choice falls through in order: a non-blank targetFloorId, then the paragraph's
     * floorId, then its buildingId plus floor name; opacity changes only if paragraph.key is in
     * venueKeyMap.
     */
    private fun switchBuilding() {
        if (targetFloorId?.isBlank() == false) {
            routePainter.bramerelMap?.selectFloorById(targetFloorId, 0, null)
        } else if (paragraph.floorId?.isBlank() == false) {
            routePainter.bramerelMap?.selectFloorById(paragraph.floorId!!, 0, null)
        } else if (paragraph.floor?.isBlank() == false) {
            routePainter.bramerelMap?.selectBuilding(paragraph.buildingId!!, paragraph.floor!!, 0, null)
        }
        routePainter.painterPathDto.venueKeyMap[paragraph.key]?.run {
            routePainter.changeLayerOpacity(this)
        }
    }

    override fun onCancel() {
        switchBuilding()
    }

    override fun onFinish() {
        switchBuilding()
    }
}
