package com.bramerel.map.mapxusmap

import android.widget.FrameLayout
import androidx.annotation.IntRange
import com.bramerel.map.mapxusmap.api.map.interfaces.IUiSettings
import com.bramerel.map.mapxusmap.api.map.model.BuildingBorderStyle

class UiSettingsImpl(
    private val selector: FloorSelectorLayout,
    private val logoWidget: BramerelLogoView,
    private val borderStyleHandler: MapIndoorRenderer?
) : IUiSettings {

    /**
     * These flags change only through their setters, so they can differ from the view's state if
     * the selector is changed directly.
     */
    private var selectorEnabled = true
    private var buildingSelectorEnabled = true

    override fun setSelectorPosition(position: Int) {
        selector.setPosition(position)
    }

    override fun setSelectorPosition(layoutParams: FrameLayout.LayoutParams) {
        selector.setPosition(layoutParams)
    }

    override fun getCollapseCopyright() = logoWidget.collapseCopyright

    override fun isBuildingSelectorEnabled() = buildingSelectorEnabled

    override fun isSelectorEnabled() = selectorEnabled

    override fun setBuildingSelectorEnabled(enabled: Boolean) {
        buildingSelectorEnabled = enabled
        // Updates the flag before the view so isBuildingSelectorEnabled matches the value just
        // requested.
        selector.setBuildingSelectorEnable(enabled)
    }

    override fun setCollapseCopyright(enable: Boolean) {
        logoWidget.collapseCopyright = enable
    }

    override fun setCopyrightBottomMargin(bottomMargin: Int) {
        logoWidget.setCopyrightBottomMargin(bottomMargin)
    }

    override fun setFontColor(color: Int) {
        selector.setFontColor(color)
    }

    override fun setLogoBottomMargin(bottomMargin: Int) {
        logoWidget.setLogoBottomMargin(bottomMargin)
    }

    override fun setOpenStreetSourceBottomMargin(bottomMargin: Int) {
        logoWidget.setOpenStreetSourceBottomMargins(bottomMargin)
    }

    override fun setSelectBoxColor(color: Int) {
        selector.setSelectBoxColor(color)
    }

    override fun setSelectFontColor(color: Int) {
        selector.setSelectFontColor(color)
    }

    /**
     * With no renderer, the border style is silently ignored.
     */
    override fun setSelectedBuildingBorderStyle(buildingBorderStyle: BuildingBorderStyle) {
        borderStyleHandler?.borderStyle = buildingBorderStyle
    }

    override fun setSelectorCollapse(collapse: Boolean) {
        selector.setSelectorCollapse(collapse)
    }

    override fun setSelectorEnabled(enable: Boolean) {
        // Enabling maps onto the selector's visibility, so a disabled selector is hidden rather
        // than greyed out.
        selectorEnabled = enable
        selector.setVisibility(enable)
    }

    /**
     * The annotation restricts the count to non-negative values; the value goes to the selector
     * unchanged.
     */
    override fun setSelectorVisibleItem(@IntRange(from = 0, to = 2147483647L) visibleFloorCount: Int) {
        selector.setSelectorVisibleItem(visibleFloorCount)
    }
}
