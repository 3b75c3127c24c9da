package com.valmera.projectsea.core.directory.map

import com.bramerel.map.mapxusmap.overlay.route.RoutePainter

class DrawRouteListener : RoutePainter.OnPainterAddedListener {

    /**
     * Nothing happens once a painter is added; the interface requires this method.
     */
    override fun onPainterAdded() {
        // On painter added - no action needed
    }
}
