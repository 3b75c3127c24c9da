package com.bramerel.map.mapxusmap.api.map;

import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.interfaces.IUiSettings;
import com.bramerel.map.mapxusmap.api.map.model.BuildingBorderStyle;

/**
 * Configure the display of the ui on BramerelMap.
 */
public final class BramerelUiSettings {

    /**
     * Every call forwards to this delegate. Setters catch any Exception, print it and return.
     * Getters return false on failure, so false can mean either off or failed.
     */
    private final IUiSettings uiSettings;

    /**
     * No null check. With a null delegate, setters only print a NullPointerException and every
     * getter returns false.
     */
    public BramerelUiSettings(IUiSettings uiSettings) {
        this.uiSettings=uiSettings;
    }

    /**
     * Set the building selector enable
     *  选择框(切楼层/切建筑按钮)是否可见
     * @param enable    true 设置选择框及其中建筑或者楼层按钮可见 false 选择框消失
     */
    public void setBuildingSelectorEnabled(boolean enable) {
        try {
            this.uiSettings.setBuildingSelectorEnabled(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if the building selector enabled
     * @return 选择框(切楼层/切建筑按钮)是否可见
     */
    public boolean isBuildingSelectorEnabled() {
        try {
            return this.uiSettings.isBuildingSelectorEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the delegate threw. The result then reads the same as a disabled
        // selector.
        return false;
    }

    /**
     * 设置地图右下角版权按钮收缩
     */
    public void setCollapseCopyright(boolean isCollapse) {
        try {
            uiSettings.setCollapseCopyright(isCollapse);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 地图右下角版权是否为收缩状态
     */
    public boolean getCollapseCopyright() {
        try {
            return uiSettings.getCollapseCopyright();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置MapxusMap 右下角版权栏Y轴距离
     * @param pixel 单位： px
     */
    public void setCopyrightBottomMargin(int pixel) {
        // The value is in raw pixels, not dp, and is passed unchanged. For example, 48 means 48 px
        // on any screen density.
        try {
            uiSettings.setCopyrightBottomMargin(pixel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 字体颜色
     * @param color
     */
    public void setFontColor(int color) {
        try {
            uiSettings.setFontColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置MapxusMap 左下角图标Logo到地图底部的边距
     * @param pixel 距离底部像素px
     */
    @Deprecated
    public void setLogoBottomMargin(int pixel) {
        try {
            uiSettings.setLogoBottomMargin(pixel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置Open Street Source到地图底部的边距
     * @param pixel 距离底部像素px
     */
    @Deprecated
    public void setOpenStreetSourceBottomMargins(int pixel) {
        try {
            uiSettings.setOpenStreetSourceBottomMargin(pixel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectBoxColor(int boxColor) {
        try {
            uiSettings.setSelectBoxColor(boxColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectFontColor(int fontColor) {
        try {
            uiSettings.setSelectFontColor(fontColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the border style of the selected building
     */
    public void setSelectedBuildingBorderStyle(@NonNull BuildingBorderStyle selectedBuildingBorderStyle) {
        try {
            uiSettings.setSelectedBuildingBorderStyle(selectedBuildingBorderStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the selector position
     * @param position
     */
    public void setSelectorPosition(int position) {
        // The int position form. The LayoutParams overload below gives full control of gravity and
        // margins. Both forward to the same delegate method name.
        try {
            uiSettings.setSelectorPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the selector position
     * @param layoutParams
     */
    public void setSelectorPosition(FrameLayout.LayoutParams layoutParams) {
        try {
            uiSettings.setSelectorPosition(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the selector collapse
     * 是指定是否在单栏视图中默认收起，或者在双栏视图中收起第一栏。
     * @param isCollapse true if need to collapse the selector.
     */
    public void setSelectorCollapse(boolean isCollapse) {
        try {
            uiSettings.setSelectorCollapse(isCollapse);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the selector enabled
     * 设置选择器是否可用。
     * @param enabled true if need to enable the selector.
     */
    public void setSelectorEnabled(boolean enabled) {
        try {
            uiSettings.setSelectorEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Check if the selector enabled
     * @return true if selector is opened
     */
    public boolean isSelectorEnabled() {
        // Separate flag from isBuildingSelectorEnabled. Each has its own delegate call.
        try {
            return uiSettings.isSelectorEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set the visible item amount
     * 指定在不向下滚动的情况下可以显示多少项。
     * @param visibleItem 可见的项目量
     */
    public void setSelectorVisibleItem(@IntRange(from = 0, to = Integer.MAX_VALUE) int visibleItem) {
        // IntRange is only checked by lint and not at runtime, so a negative value still reaches
        // the delegate unchanged.
        try {
            uiSettings.setSelectorVisibleItem(visibleItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
