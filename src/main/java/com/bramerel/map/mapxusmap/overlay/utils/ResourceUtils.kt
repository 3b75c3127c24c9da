/*
 * Builds maps from string keys to Bitmaps for route drawing: one from bundled drawables, and two
 * from a caller's resource object, holding either Bitmaps or drawable ids. All three builders use
 * the same key names, so their maps line up key by key. Only the two changed-map builders fill the
 * "east-blue-arrow-01" key. Any icon that is null, unset or fails to convert is left out rather
 * than stored, so a map can have fewer entries than keys.
 */
package com.bramerel.map.mapxusmap.overlay.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.bramerel.map.mapxusmap.R
import com.bramerel.map.mapxusmap.overlay.model.RoutePainterResource
import com.bramerel.map.mapxusmap.overlay.model.WalkRouteResource

internal object ResourceUtils {
    /**
     * Loads eleven fixed drawables. Some keys differ from the drawable names: green_marker goes
     * under "start-marker", red_marker under "end-marker" and gate_building under "building_gate".
     * A drawable that yields no bitmap is skipped.
     */
    fun getDefaultImageMap(context: Context): HashMap<String, Bitmap> {
        val imageMap = HashMap<String, Bitmap>()

        drawableResToBitmap(context.resources, R.drawable.elevator_up)?.let {
            imageMap["elevator_up"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.elevator_down)?.let {
            imageMap["elevator_down"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.escalator_up)?.let {
            imageMap["escalator_up"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.escalator_down)?.let {
            imageMap["escalator_down"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.ramp_up)?.let {
            imageMap["ramp_up"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.ramp_down)?.let {
            imageMap["ramp_down"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.stairs_up)?.let {
            imageMap["stairs_up"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.stairs_down)?.let {
            imageMap["stairs_down"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.green_marker)?.let {
            imageMap["start-marker"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.red_marker)?.let {
            imageMap["end-marker"] = it
        }
        drawableResToBitmap(context.resources, R.drawable.gate_building)?.let {
            imageMap["building_gate"] = it
        }
        return imageMap
    }

    /**
     * Copies only the non-null icons. For example, a resource with just startIcon set gives a
     * one-entry map holding "start-marker".
     */
    fun getChangedImageMap(routePainterResource: RoutePainterResource): HashMap<String, Bitmap> {
        val imageMap = HashMap<String, Bitmap>()
        routePainterResource.arrowIcon?.let {
            imageMap["east-blue-arrow-01"] = it
        }
        routePainterResource.elevatorUpIcon?.let {
            imageMap["elevator_up"] = it
        }
        routePainterResource.elevatorDownIcon?.let {
            imageMap["elevator_down"] = it
        }
        routePainterResource.escalatorUpIcon?.let {
            imageMap["escalator_up"] = it
        }
        routePainterResource.escalatorDownIcon?.let {
            imageMap["escalator_down"] = it
        }
        routePainterResource.rampUpIcon?.let {
            imageMap["ramp_up"] = it
        }
        routePainterResource.rampDownIcon?.let {
            imageMap["ramp_down"] = it
        }
        routePainterResource.stairsUpIcon?.let {
            imageMap["stairs_up"] = it
        }
        routePainterResource.stairsDownIcon?.let {
            imageMap["stairs_down"] = it
        }
        routePainterResource.startIcon?.let {
            imageMap["start-marker"] = it
        }
        routePainterResource.endIcon?.let {
            imageMap["end-marker"] = it
        }
        routePainterResource.buildingGateIcon?.let {
            imageMap["building_gate"] = it
        }
        return imageMap
    }

    /**
     * The Java route overlay's form: its resource names drawables; only those set (not 0) are
     * loaded, under the same keys as the default images.
     */
    @JvmStatic
    fun getChangedImageMap(walkRouteResource: WalkRouteResource, context: Context): HashMap<String, Bitmap> {
        val imageMap = HashMap<String, Bitmap>()
        // Inside with(), each key is paired with the matching id field of walkRouteResource. The
        // forEach then runs on the list that with() returns.
        with(walkRouteResource) {
            listOf(
                "east-blue-arrow-01" to arrowIcon, "elevator_up" to elevatorUpIcon, "elevator_down" to elevatorDownIcon,
                "escalator_up" to escalatorUpIcon, "escalator_down" to escalatorDownIcon, "ramp_up" to rampUpIcon,
                "ramp_down" to rampDownIcon, "stairs_up" to stairsUpIcon, "stairs_down" to stairsDownIcon,
                "start-marker" to startIcon, "end-marker" to endIcon, "building_gate" to buildingGateIcon
            )
        }.forEach { (key, id) ->
            if (id != 0) drawableResToBitmap(context.resources, id)?.let { imageMap[key] = it }
        }
        return imageMap
    }

    /**
     * Resolves the id with a null theme, so theme attributes in the drawable are not resolved. The
     * nullable result lets the callers skip the key.
     */
    private fun drawableResToBitmap(resources: Resources, @DrawableRes id: Int):Bitmap? {
        return BitmapUtils.getBitmapFromDrawable(
            ResourcesCompat.getDrawable(resources, id, null)
        )
    }
}
