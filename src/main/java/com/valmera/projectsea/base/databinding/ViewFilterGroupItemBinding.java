/*
 * Gives typed access to the arrow icon, title and selected-count views of one filter group row,
 * plus a single bindable theme. Setting the theme is abstract, so the concrete subclass marks the
 * binding dirty and schedules the update. getThemeModel only returns the stored field. Static
 * inflate and bind overloads load or attach view_filter_group_item and cast the result to this
 * type.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme;

public abstract class ViewFilterGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterGroupItemArrow;

  @NonNull
  public final TextView tvFilterGroupItemTitle;

  @NonNull
  public final TextView tvSelectedFilterCount;

  /**
   * Null until setThemeModel is called. It supplies colors and fonts for the title and count text;
   * the arrow is not styled from it.
   */
  @Bindable
  protected OneAppFilterTheme mThemeModel;

  /**
   * Views arrive already located and are stored in the order arrow, title, count.
   */
  public ViewFilterGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilterGroupItemArrow, TextView tvFilterGroupItemTitle,
      TextView tvSelectedFilterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterGroupItemArrow = ivFilterGroupItemArrow;
    this.tvFilterGroupItemTitle = tvFilterGroupItemTitle;
    this.tvSelectedFilterCount = tvSelectedFilterCount;
  }

  /**
   * Takes effect on the next binding pass, not during this call.
   */
  public abstract void setThemeModel(@Nullable OneAppFilterTheme themeModel);

  @Nullable
  public OneAppFilterTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent layout params.
    return (ViewFilterGroupItemBinding)ViewDataBinding.<ViewFilterGroupItemBinding>inflateInternal(inflater, R.layout.view_filter_group_item, null, false, component);
  }

  @NonNull
  public static ViewFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root. Otherwise root
    // only supplies layout params.
    return (ViewFilterGroupItemBinding)ViewDataBinding.<ViewFilterGroupItemBinding>inflateInternal(inflater, R.layout.view_filter_group_item, root, attachToRoot, component);
  }

  public static ViewFilterGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The base class resolves the binding by layout
    // id.
    return (ViewFilterGroupItemBinding)bind(component, view, R.layout.view_filter_group_item);
  }
}
