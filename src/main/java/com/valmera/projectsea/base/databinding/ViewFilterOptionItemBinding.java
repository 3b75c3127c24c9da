/*
 * Declares the data-binding contract for the view_filter_option_item layout: three typed view
 * references, one bindable theme variable, and static factories that inflate or bind that layout.
 * The abstract setter is implemented by ViewFilterOptionItemBindingImpl, which stores the theme
 * and schedules a rebind; the getter only returns the stored field. Each factory without a
 * component argument forwards to one that takes DataBindingUtil's default component. Every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_filter_option_item.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme;

public abstract class ViewFilterOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFilterOptionImage;

  @NonNull
  public final ImageView ivFilterOptionTick;

  @NonNull
  public final TextView tvFilterOptionTitle;

  /**
   * Null until setThemeModel is called; the subclass reads it in executeBindings to style the
   * title.
   */
  @Bindable
  protected OneAppFilterTheme mThemeModel;

  public ViewFilterOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFilterOptionImage, ImageView ivFilterOptionTick,
      TextView tvFilterOptionTitle) {
    // _localFieldCount is the number of observable objects this binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterOptionImage = ivFilterOptionImage;
    this.ivFilterOptionTick = ivFilterOptionTick;
    this.tvFilterOptionTitle = tvFilterOptionTitle;
  }

  /**
   * Implementations must store the theme, mark it dirty and request a rebind, or the title keeps
   * its old color and font.
   */
  public abstract void setThemeModel(@Nullable OneAppFilterTheme themeModel);

  @Nullable
  public OneAppFilterTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_filter_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params apply and the view is left detached.
    return ViewDataBinding.<ViewFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_filter_option_item, null, false, component);
  }

  public static ViewFilterOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_filter_option_item, so bind returns this
    // layout's binding type.
    return (ViewFilterOptionItemBinding)bind(component, view, R.layout.view_filter_option_item);
  }
}
