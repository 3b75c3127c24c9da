/*
 * Supplies the bitmap for a marker pin by marker type and selected state; the result may be null.
 */
package com.valmera.projectsea.general.al.map.residence.base

import android.graphics.Bitmap
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType

interface MarkerPinBitmapProvider {
  fun getMarkerPin(type: ALResidenceMarkerType, isSelected: Boolean): Bitmap?
}
