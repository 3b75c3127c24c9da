package com.bramerel.map.mapxusmap.overlay.model

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.mapbox.mapboxsdk.utils.BitmapUtils
import kotlinx.parcelize.Parcelize

/**
 *
 * 路径规划样式数据类，包括路线颜色、图标、起终点等。
 *
 * Route drawing style data class, including route color, icons, start and end point, etc.
 *
 */
@Parcelize
data class RoutePainterResource(

    /**
     * 设置室内路线颜色，默认为#49B1D3
     * 方法:setIndoorLineColor(@ColorInt Int)，setIndoorLineColor(String)
     */
//    Set the indoor line color, default is #49B1D3
//    Method: setIndoorLineColor(@ColorInt Int)，setIndoorLineColor(String)
    @ColorInt
    var indoorLineColor: Int = 0xFF49B1D3.toInt(),

    /**
     * 设置室外路线颜色，默认为#5ACA8B
     * 方法:setOutdoorLineColor(@ColorInt Int)，setOutdoorLineColor(String)
     */
//    Set the outdoor line color, default is #5ACA8B
//    Method: setOutdoorLineColor(@ColorInt Int)，setOutdoorLineColor(String)
    @ColorInt
    var outdoorLineColor: Int = 0xFF5ACA8B.toInt(),

    /**
     * 设置shuttleline颜色,默认为#F3A838
     * 方法:setShuttleBusLineColor(@ColorInt Int)
     */
//    Set shuttleline color, default is #F3A838
//    Method: setShuttleBusLineColor(@ColorInt Int)
    @ColorInt
    var shuttleBusLineColor: Int = 0xFFF3A838.toInt(),

    /**
     * 设置路线上带方向的连接线颜色,默认为#969696
     * 方法:setDashLineColor(@ColorInt Int)，setDashLineColor(String)
     */
//    Set the color of the connecting line with direction on the route, the default is #969696
//    Method: setDashLineColor(@ColorInt Int)，setDashLineColor(String)
    @ColorInt
    var dashLineColor: Int = 0xFF969696.toInt(),

    /**
     * 设置路线上带方向箭头的间距（倍数），默认1
     * 方法:setArrowSymbolSpacing(Float)
     */
/*
    Set the spacing (multiple) of directional arrows on the route, the default is 1
    Method: setArrowSymbolSpacing(Float)
*/
    var arrowSymbolSpacing: Float = 1f,

    /**
     * 设置路线上连接线标识的大小（倍数），默认为1
     * 方法:setConnectorIconSize(Float)
     */
//    Set the size (multiple) of the connection lines identifier on the route, the default is 1
//    Method: setConnectorIconSize(Float)
    var connectorIconSize: Float = 1f,

    /**
     * 调整路线起终点标识相对于默认的大小，默认为1
     * 方法:setStartEndIconSize(Float)
     */
    var startEndIconSize: Float = 1f,

    /**
     * 设置路线箭头(方向指示)大小，默认0.5
     * 方法:setArrowIconSize(Float)
     */
//    Set the size of the route arrow (direction indicator), the default is 0.5
//    Method: setArrowIconSize(Float)
    var arrowIconSize: Float = 0.5f,

    /**
     * 设置路线上方向箭头的图标，最好是上下等宽的等腰三角形
     * 方法:setArrowIcon(Drawable)
     */
//    Set the arrow icon on the route, preferably an isosceles triangle with the same width
//    Method: setArrowIcon(Drawable)
    var arrowIcon: Bitmap? = null,

    /**
     * 设置路线起点标志图标
     * 方法:setStartIcon(Drawable)
     */
//    Set the route start icon
//    Method: setStartIcon(Drawable)
    var startIcon: Bitmap? = null,

    /**
     * 路线终点标志图标
     * 方法:setEndIcon(Drawable)
     */
//    Route end flag icon
//    Method: setEndIcon(Drawable)
    var endIcon: Bitmap? = null,

    /**
     * 室内电梯上行图标
     * 方法:setElevatorUpIcon(Drawable)
     */
//    Indoor elevator upstream icon
//    Method: setElevatorUpIcon(Drawable)
    var elevatorUpIcon: Bitmap? = null,

    /**
     * 室内电梯下行图标
     * 方法:setElevatorDownIcon(Drawable)
     */
//    Indoor elevator downlink icon
//    Method: setElevatorDownIcon(Drawable)
    var elevatorDownIcon: Bitmap? = null,

    /**
     * 室内扶梯上行图标
     * 方法:setEscalatorUpIcon(Drawable)
     */
//    Indoor Escalator Ascending Icon
//    Method: setEscalatorUpIcon(Drawable)
    var escalatorUpIcon: Bitmap? = null,

    /**
     * 室内扶梯下行图标
     * 方法:setEscalatorDownIcon(Drawable)
     */
//    Indoor escalator descending icon
//    Method: setEscalatorDownIcon(Drawable)
    var escalatorDownIcon: Bitmap? = null,

    /**
     * 室内坡道上行图标
     * 方法:setRampUpIcon(Drawable)
     */
//    Indoor ramp ascending icon
//    Method: setRampUpIcon(Drawable)
    var rampUpIcon: Bitmap? = null,

    /**
     * 室内坡道下行图标
     * 方法:setRampDownIcon(Drawable)
     */
//    Indoor ramp descending icon
//    Method: setRampDownIcon(Drawable)
    var rampDownIcon: Bitmap? = null,

    /**
     * 室内楼梯上行图标
     * 方法:setStairsUpIcon(Drawable)
     */
//    Indoor stair ascending icon
//    Method: setStairsUpIcon(Drawable)
    var stairsUpIcon: Bitmap? = null,

    /**
     * 室内楼梯下行图标
     * 方法:setStairsDownIcon(Drawable)
     */
//    Indoor stair downlink icon
//    Method: setStairsDownIcon(Drawable)
    var stairsDownIcon: Bitmap? = null,

    /**
     * 建筑物门的标识图标，通常是一扇”门“的样子
     * 方法:setBuildingGateIcon(Drawable)
     */
//    Identification icon for the building entrance, usually a "door"
//    Method: setBuildingGateIcon(Drawable)
    var buildingGateIcon: Bitmap? = null,

    /**
     * 路线起点与道路间，是否需要连接虚线，默认为true
     * 方法:setAddStartDash(Boolean)
     */
//    Whether a dotted line needs to be connected between the starting point of the route and the road, the default is true
//    Method: setAddStartDash(Boolean)
    var isAddStartDash: Boolean = true,

    /**
     * 路线终点与道路间，是否需要连接虚线，默认为true
     * 方法:setAddEndDash(Boolean)
     */
//    Whether a dotted line needs to be connected between the end of the route and the road, the default is true
//    Method: setAddEndDash(Boolean)
    var isAddEndDash: Boolean = true,

    /**
     * 是否隐藏半透明路线，默认值false
     * 方法:setHiddenTranslucentPaths(Boolean)
     */
//    Whether to hide translucent paths, the default value false
//    Method: setHiddenTranslucentPaths(Boolean)
    var hiddenTranslucentPaths: Boolean = false

) : Parcelable {

    /**
     * Each setter changes this same instance and returns it, so Java callers can chain calls while
     * Kotlin code can assign the property directly. Because equals and hashCode of this data class
     * are built from these properties, calling any setter changes both for an instance already
     * used as a hash map key or set element.
     */
    @Deprecated("java method")
    fun setAddEndDash(addEndDash: Boolean): RoutePainterResource {
        // This only stores the flag. Whether an end dash is drawn depends on how the route painter
        // reads isAddEndDash.
        this.isAddEndDash = addEndDash
        return this
    }

    @Deprecated("java method")
    fun setAddStartDash(addStartDash: Boolean): RoutePainterResource {
        // This only stores the flag, which defaults to true, for the dash between the route start
        // and the road.
        this.isAddStartDash = addStartDash
        return this
    }

    @Deprecated("java method")
    fun setArrowIcon(arrowIcon: Drawable?): RoutePainterResource {
        // A null Drawable clears the icon to null rather than keeping the previous one. Only the
        // converted Bitmap is kept, not the Drawable.
        this.arrowIcon = arrowIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setArrowIconSize(arrowIconSize: Float): RoutePainterResource {
        // The multiplier is stored as given, with no range check, so zero or negative values pass
        // through unchanged.
        this.arrowIconSize = arrowIconSize
        return this
    }

    @Deprecated("java method")
    fun setArrowSymbolSpacing(arrowSymbolSpacing: Float): RoutePainterResource {
        // The spacing multiplier is stored without a range check, and the default is 1.
        this.arrowSymbolSpacing = arrowSymbolSpacing
        return this
    }

    @Deprecated("java method")
    fun setBuildingGateIcon(buildingGateIcon: Drawable?): RoutePainterResource {
        this.buildingGateIcon = buildingGateIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setConnectorIconSize(connectorIconSize: Float): RoutePainterResource {
        // The size multiplier is stored as given, with no range check. The default is 1.
        this.connectorIconSize = connectorIconSize
        return this
    }

    @Deprecated("java method")
    fun setDashLineColor(@ColorInt dashLineColor: Int): RoutePainterResource {
        // The color must be ARGB with alpha. The default 0xFF969696 is an opaque grey.
        this.dashLineColor = dashLineColor
        return this
    }

    @Deprecated("java method")
    fun setElevatorDownIcon(elevatorDownIcon: Drawable?): RoutePainterResource {
        this.elevatorDownIcon = elevatorDownIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setElevatorUpIcon(elevatorUpIcon: Drawable?): RoutePainterResource {
        this.elevatorUpIcon = elevatorUpIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setEndIcon(endIcon: Drawable?): RoutePainterResource {
        this.endIcon = endIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setEscalatorDownIcon(escalatorDownIcon: Drawable?): RoutePainterResource {
        this.escalatorDownIcon = escalatorDownIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setEscalatorUpIcon(escalatorUpIcon: Drawable?): RoutePainterResource {
        this.escalatorUpIcon = escalatorUpIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setHiddenTranslucentPaths(hiddenTranslucentPaths: Boolean): RoutePainterResource {
        // The default is false, so translucent paths are shown unless this is set to true.
        this.hiddenTranslucentPaths = hiddenTranslucentPaths
        return this
    }

    @Deprecated("java method")
    fun setIndoorLineColor(@ColorInt indoorLineColor: Int): RoutePainterResource {
        // The value is ARGB, so it needs alpha bits. The default 0xFF49B1D3 is written as a Long
        // and turned into the Int -11947565, while 0x49B1D3 alone would have zero alpha and be
        // fully transparent.
        this.indoorLineColor = indoorLineColor
        return this
    }

    @Deprecated("java method")
    fun setOutdoorLineColor(@ColorInt outdoorLineColor: Int): RoutePainterResource {
        // The color must be ARGB with alpha. The default 0xFF5ACA8B keeps full alpha.
        this.outdoorLineColor = outdoorLineColor
        return this
    }

    @Deprecated("java method")
    fun setRampDownIcon(rampDownIcon: Drawable?): RoutePainterResource {
        this.rampDownIcon = rampDownIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setRampUpIcon(rampUpIcon: Drawable?): RoutePainterResource {
        this.rampUpIcon = rampUpIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setStairsDownIcon(stairsDownIcon: Drawable?): RoutePainterResource {
        this.stairsDownIcon = stairsDownIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setStairsUpIcon(stairsUpIcon: Drawable?): RoutePainterResource {
        this.stairsUpIcon = stairsUpIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setStartEndIconSize(startEndIconSize: Float): RoutePainterResource {
        // This scales the start and end icons relative to their default size, and 1 keeps them
        // unchanged. No range check is done.
        this.startEndIconSize = startEndIconSize
        return this
    }

    @Deprecated("java method")
    fun setStartIcon(startIcon: Drawable?): RoutePainterResource {
        this.startIcon = startIcon?.toBitmap()
        return this
    }

    @Deprecated("java method")
    fun setDashLineColor(dashLineColor: String?): RoutePainterResource {
        // Color.parseColor accepts "#RRGGBB", which gets full alpha, "#AARRGGBB" and a few color
        // names. Anything else throws IllegalArgumentException before the assignment runs, so the
        // old color is kept.
        this.dashLineColor = Color.parseColor(dashLineColor)
        return this
    }

    @Deprecated("java method")
    fun setIndoorLineColor(indoorLineColor: String?): RoutePainterResource {
        // Same parsing rule as the string overload of setDashLineColor. An invalid string throws
        // and leaves indoorLineColor unchanged.
        this.indoorLineColor = Color.parseColor(indoorLineColor)
        return this
    }

    @Deprecated("java method")
    fun setOutdoorLineColor(outdoorLineColor: String?): RoutePainterResource {
        // Same parsing rule as the string overload of setDashLineColor. An invalid string throws
        // and leaves outdoorLineColor unchanged.
        this.outdoorLineColor = Color.parseColor(outdoorLineColor)
        return this
    }

    /**
     * The result type is nullable, so an icon setter can store null even when it is given a
     * non-null Drawable.
     */
    private fun Drawable.toBitmap(): Bitmap? {
        return BitmapUtils.getBitmapFromDrawable(this)
    }
}
