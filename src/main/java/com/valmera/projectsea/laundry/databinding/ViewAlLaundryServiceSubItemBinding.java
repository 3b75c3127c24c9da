/*
 * Declares the views and bindable variables of a laundry service sub-item row, plus the static
 * entry points that inflate the row layout or attach to an existing view. The views are handed in
 * by a subclass constructor and never reassigned. setItem and setThemeModel are abstract, so the
 * subclass decides how a change is marked and rebound. The getters simply return the stored
 * fields.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem;
import com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme;

public abstract class ViewAlLaundryServiceSubItemBinding extends ViewDataBinding {
  /**
   * Passed in from the mapped view array; each reference is final and stays fixed for the life of
   * the binding.
   */
  public final ConstraintLayout clPanel;

  public final ImageView ivAdd;

  public final ImageView ivRemove;

  public final TextView tvCount;

  public final TextView tvDisCountPrice;

  public final TextView tvPrice;

  public final TextView tvProductName;

  public final View vLine;

  /**
   * Written by the subclass's setItem, which also marks it dirty; getItem returns it as is, null
   * until set.
   */
  @Bindable
  protected LaundryServiceItem.LaundryServiceSubItem mItem;

  /**
   * Written by the subclass's setThemeModel; null until a theme is set.
   */
  @Bindable
  protected ALLaundryServiceTheme mThemeModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name.
   */
  public ViewAlLaundryServiceSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPanel, ImageView ivAdd, ImageView ivRemove, TextView tvCount,
      TextView tvDisCountPrice, TextView tvPrice, TextView tvProductName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPanel = clPanel;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.tvCount = tvCount;
    this.tvDisCountPrice = tvDisCountPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable LaundryServiceItem.LaundryServiceSubItem item);

  @Nullable
  public LaundryServiceItem.LaundryServiceSubItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ALLaundryServiceTheme themeModel);

  @Nullable
  public ALLaundryServiceTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAlLaundryServiceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlLaundryServiceSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlLaundryServiceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlLaundryServiceSubItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_service_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlLaundryServiceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated unattached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewAlLaundryServiceSubItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_service_sub_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from the sub-item layout, using the default component.
   */
  public static ViewAlLaundryServiceSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlLaundryServiceSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_al_laundry_service_sub_item.
    return (ViewAlLaundryServiceSubItemBinding)bind(component, view, R.layout.view_al_laundry_service_sub_item);
  }
}
