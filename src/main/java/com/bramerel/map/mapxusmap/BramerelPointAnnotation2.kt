/*
 * Keeps a point annotation's properties on the object and, once a map Symbol has been attached
 * through setOriginal, forwards each later change to the AnnotationController under this
 * annotation's id. Until then, setters only store values and nothing reaches the controller. Each
 * forwarding setter follows the same pattern: store the field first, then push it only if a Symbol
 * is present. The layer id is not stored here; it is read from the controller on each access.
 */
package com.bramerel.map.mapxusmap

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.bramerel.map.mapxusmap.api.map.interfaces.overlay.IBramerelPointAnnotation
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import java.util.UUID

class BramerelPointAnnotation2 internal constructor(private val annotationManager: AnnotationController) : IBramerelPointAnnotation {

    /**
     * Generated once per instance from a random UUID; every controller call uses this key to find
     * the annotation.
     */
    override val id: String = UUID.randomUUID().toString()

    private var latLng: LatLng? = null

    override val position: LatLng?
        get() = latLng

    /**
     * The position is always stored, but it is forwarded only after a Symbol is attached,
     * converted to the Mapbox LatLng type from the same latitude and longitude.
     */
    override fun setPosition(position: LatLng) {
        latLng = position
        if (original != null) {
            annotationManager.setLatLng(id, com.mapbox.mapboxsdk.geometry.LatLng(position.latitude, position.longitude))
        }
    }

    override var snippet: String? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setSnippet(id, value)
            }
        }

    override var title: String? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setTitle(id, value)
            }
        }

    @DrawableRes
    override var icon: Int? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setIconId(id, value)
            }
        }

    override var iconImage: Bitmap? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setIconBitmap(id, value)
            }
        }

    private var symbol: Symbol? = null

    override val original: Symbol?
        get() = symbol

    /**
     * This only records the Symbol; values set before this call are not sent to the controller by
     * this class.
     */
    override fun setOriginal(symbol: Symbol) {
        this.symbol = symbol
    }

    @Deprecated("")
    override var buildingId: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setBuildingId(id, value)
            }
        }

    override var iconSize: Float? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setIconSize(id, value)
            }
        }

    @Deprecated("")
    override var floor: String? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setFloorName(id, value)
            }
        }

    override var floorId: String? = null
        set(value) {
            field = value
            if (original != null) {
                annotationManager.setFloorId(id, value)
            }
        }

    /**
     * Stored only; unlike the other properties, it is never forwarded to the controller.
     */
    override var `object`: Any? = null

    /**
     * Read from the controller each time, so it reflects the controller's current layer rather
     * than a value captured here.
     */
    override val bramerelPointAnnotationLayerId: String?
        get() = annotationManager.layerId
}
