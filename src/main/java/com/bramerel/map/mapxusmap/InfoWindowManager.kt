/*
 * Shows one info-window bubble at a time above a map symbol. The title and snippet are drawn into
 * a bitmap, added to the style under a fixed image name and placed as a symbol in its own
 * SymbolManager. selectedAnnotationId records whose window is open, so showing the same id again
 * closes it and reset removes both the symbol and the image. The style and manager are only set
 * once the style has loaded, and the null-safe calls on them do nothing before that.
 */
package com.bramerel.map.mapxusmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.mapbox.mapboxsdk.annotations.BubbleLayout

class InfoWindowManager(mapView: MapView, mapboxMap: MapboxMap) {

  private var style: Style? = null
  private var symbolManager: SymbolManager? = null
  /**
   * An empty string means no window is open, and reset relies on this to decide whether there is
   * anything to remove.
   */
  private var selectedAnnotationId: String = ""

  init {
    mapboxMap.getStyle { style -> initSymbolManager(mapView, mapboxMap, style) }
  }

  private fun initSymbolManager(mapView: MapView, mapboxMap: MapboxMap, style: Style) {
    this.style = style
    symbolManager = SymbolManager(mapView, mapboxMap, style).apply {
      iconAllowOverlap = true
      iconIgnorePlacement = true
    }
  }

  /**
   * Show annotation infoWindow, or hide it if it is already shown for this annotation
   * @param source annotation
   * @param properties properties
   * @param id properties id
   */
  fun showInfoWindow(source: Symbol, properties: JsonObject, id: JsonElement) {
    val title = properties.get("bramerel_annotation_title_id")?.takeUnless { it.isJsonNull }?.asString
    val description = properties.get("bramerel_annotation_snippet_id")?.takeUnless { it.isJsonNull }?.asString

    // When the properties have neither a title nor a snippet, the call changes nothing, and any
    // open window stays.
    if (title != null || description != null) {
      if (selectedAnnotationId != id.asString) {
        reset()
        // The image name is fixed, so each new bitmap takes the place of the previous one.
        style?.addImage("bramerel_info_window_icon_id", createInfoWindowBitmap(title, description))
        symbolManager?.create(SymbolOptions().withIconImage("bramerel_info_window_icon_id").withIconAnchor("bottom").withLatLng(source.latLng))

        var scale = 1f
        try {
          // An icon size of 0, or a failed read, keeps a scale of 1. An icon size of 2 lifts the
          // bubble by 70 instead of 35.
          if (source.iconSize != 0f) {
            scale = source.iconSize
          }
        } catch (e: Exception) {
          e.message
        }
        // Lift the info window above the annotation icon, scaled by the icon size
        InfoWindowOffsets.setOffset(style!!, symbolManager!!.layerId, -3f, -35f * scale)
        selectedAnnotationId = id.asString
      } else {
        reset()
      }
    }
  }

  fun hideInfoWindow(annotationId: String) {
    if (selectedAnnotationId == annotationId) {
      reset()
    }
  }

  fun createInfoWindowBitmap(title: String?, description: String?): Bitmap {
    val container = LayoutInflater.from(BramerelMapContext.getContext()).inflate(R.layout.bramerel_infowindow_content, null) as BubbleLayout
    container.findViewById<TextView>(R.id.infowindow_title).text = title
    container.findViewById<TextView>(R.id.infowindow_description).text = description
    // Measuring with UNSPECIFIED lets the bubble take the natural size of its text.
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    container.measure(measureSpec, measureSpec)
    val rootViewWidth = container.measuredWidth.toFloat()
    // Puts the arrow's left edge 5 px left of centre. A 200 px wide bubble gets 95.
    val arrowLeftX: Float = rootViewWidth / 2 - 5
    container.setArrowPosition(arrowLeftX)
    val measuredHeight: Int = container.measuredHeight
    container.layout(0, 0, rootViewWidth.toInt(), measuredHeight)
    val bitmap = Bitmap.createBitmap(rootViewWidth.toInt(), measuredHeight, Bitmap.Config.ARGB_8888)
    // Clears the bitmap to transparent so that only the bubble shape shows on the map.
    bitmap.eraseColor(Color.TRANSPARENT)
    val canvas = Canvas(bitmap)
    container.draw(canvas)
    return bitmap
  }

  /**
   * Unlike reset, this leaves the bitmap image in the style.
   */
  fun clearAll() {
    symbolManager?.deleteAll()
    selectedAnnotationId = ""
  }

  fun destroy() {
    symbolManager?.onDestroy()
  }

  fun getLayerId(): String? {
    return symbolManager?.layerId
  }

  fun reset() {
    if (!TextUtils.isEmpty(selectedAnnotationId)) {
      symbolManager?.deleteAll()
      style?.apply {
        // The image is removed only once the style is fully loaded. Otherwise it stays until the
        // next addImage replaces it.
        if (isFullyLoaded) {
          if (getImage("bramerel_info_window_icon_id") != null) {
            removeImage("bramerel_info_window_icon_id")
          }
        }
      }
      selectedAnnotationId = ""
    }
  }
}
