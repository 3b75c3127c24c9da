package com.bramerel.map.mapxusmap.api.map.interfaces;

import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.model.BuildingBorderStyle;

public interface IUiSettings {
  /**
   * Bottom margin for the OpenStreetMap source text.
   *
   * @param bottomMargin bottom margin for the OpenStreetMap source text
   * @see #setCopyrightBottomMargin(int)
   */
  @Deprecated
  void setOpenStreetSourceBottomMargin(int bottomMargin);

  /**
   * Bottom margin for the logo.
   *
   * @param bottomMargin bottom margin for the logo
   * @see #setCopyrightBottomMargin(int)
   */
  @Deprecated
  void setLogoBottomMargin(int bottomMargin);


  /**
   * Bottom margin for the Bramerel copyright.
   *
   * @param bottomMargin bottom margin for the Bramerel copyright
   */
  void setCopyrightBottomMargin(int bottomMargin);

  /**
   * Font color of the selector.
   *
   * @param fontColor color in ARGB8888
   */
  void setFontColor(int fontColor);

  /**
   * Font color of the selected item.
   *
   * @param fontColor color in ARGB8888
   */
  void setSelectFontColor(int fontColor);

  /**
   * Color of the select box.
   *
   * @param boxColor ARGB8888
   */
  void setSelectBoxColor(int boxColor);

  /**
   * Refers to how many items are shown in the indoor control panel.
   *
   * @param visibleItem number of visible items
   */
  void setSelectorVisibleItem(@IntRange(from = 0, to = Integer.MAX_VALUE) int visibleItem);


  /**
   * @param collapse true: collapse, false: expand
   */
  void setSelectorCollapse(boolean collapse);


  /**
   * @param collapse true: collapse, false: expand
   */
  void setCollapseCopyright(boolean collapse);

  /**
   * Whether the copyright is collapsed.
   */
  boolean getCollapseCopyright();


  /**
   * Set the Location for the Floor selector.
   */
  void setSelectorPosition(int position);


  /**
   * Set the Layout Params for the Indoor Selector Element
   *
   * @param params with value for margin, height and width
   */
  void setSelectorPosition(FrameLayout.LayoutParams params);

  /**
   * Displays an indoor selector for users to select the indoor map they would like to see.
   *
   * @param isEnabled true: enable the selector, otherwise disable
   */
  void setSelectorEnabled(boolean isEnabled);


  /**
   * Gets whether a selector is enabled
   */
  boolean isSelectorEnabled();

  /**
   * The visibility of the building selector's control panel.
   *
   * @param visible true: central building collection is selectable, otherwise false
   */
  void setBuildingSelectorEnabled(boolean visible);


  /**
   * Gets whether the building selector is enabled.
   *
   * @see #setBuildingSelectorEnabled(boolean)
   */
  boolean isBuildingSelectorEnabled();


  /**
   * Style of the border of the selected building.
   *
   * @param borderStyle Style of the border
   */
  void setSelectedBuildingBorderStyle(@NonNull BuildingBorderStyle borderStyle);
}
