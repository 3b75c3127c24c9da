/*
 * Declares the view references and the two bindable variables of the add-new-entity bottom layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. The factories pass this layout's id to ViewDataBinding, which returns the concrete binding.
 * That subclass implements the two setters, which store a value and schedule a rebind. The getters
 * here only read back the stored fields.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomThemeModel;

public abstract class FragmentHomePropertyAddBottomAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivNewResidence;

  @NonNull
  public final ImageView ivNewWorkspace;

  @NonNull
  public final ConstraintLayout layoutNewResidence;

  @NonNull
  public final ConstraintLayout layoutNewWorkspace;

  @NonNull
  public final TextView tvTitleAddNewEntity;

  /**
   * Holds the last theme model passed to setThemeModel and is null until then. While it is null,
   * the subclass binds null icons and zero colors, fonts and sizes.
   */
  @Bindable
  protected HomeAlPropertyAddBottomThemeModel mThemeModel;

  /**
   * Holds the last value passed to setIsNeWorkOwner. When binding, null is treated as false, which
   * keeps the workspace row visible.
   */
  @Bindable
  protected Boolean mIsNeWorkOwner;

  /**
   * Receives views that the subclass has already located. Each is stored in a final field, so it
   * stays fixed for the lifetime of the binding.
   */
  public FragmentHomePropertyAddBottomAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView ivIndicator, ImageView ivNewResidence,
      ImageView ivNewWorkspace, ConstraintLayout layoutNewResidence,
      ConstraintLayout layoutNewWorkspace, TextView tvTitleAddNewEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivIndicator = ivIndicator;
    this.ivNewResidence = ivNewResidence;
    this.ivNewWorkspace = ivNewWorkspace;
    this.layoutNewResidence = layoutNewResidence;
    this.layoutNewWorkspace = layoutNewWorkspace;
    this.tvTitleAddNewEntity = tvTitleAddNewEntity;
  }

  public abstract void setThemeModel(@Nullable HomeAlPropertyAddBottomThemeModel themeModel);

  @Nullable
  public HomeAlPropertyAddBottomThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setIsNeWorkOwner(@Nullable Boolean isNeWorkOwner);

  @Nullable
  public Boolean getIsNeWorkOwner() {
    return mIsNeWorkOwner;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated views. This
   * overload uses the default binding component.
   */
  @NonNull
  public static FragmentHomePropertyAddBottomAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePropertyAddBottomAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePropertyAddBottomAlBinding>inflateInternal(inflater, R.layout.fragment_home_property_add_bottom_al, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentHomePropertyAddBottomAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePropertyAddBottomAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePropertyAddBottomAlBinding>inflateInternal(inflater, R.layout.fragment_home_property_add_bottom_al, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_home_property_add_bottom_al, and the result is cast to
   * this binding type.
   */
  public static FragmentHomePropertyAddBottomAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePropertyAddBottomAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomePropertyAddBottomAlBinding)bind(component, view, R.layout.fragment_home_property_add_bottom_al);
  }
}
