/*
 * Binds the layout view_nework_admin_home_function_item_al, exposing an ImageView, a
 * ConstraintLayout and title and subtitle TextViews. It carries two bindable variables, a function
 * item and its theme model. Instances come from the inflate overloads or from bind on an existing
 * view. Overloads without a component use DataBindingUtil's default and delegate to overloads that
 * pass the layout id to ViewDataBinding. The getters return the protected fields as they stand,
 * and the setters are abstract, so a concrete subclass decides how a new value reaches the views.
 */
package com.valmera.projectsea.admin.databinding;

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

import com.valmera.projectsea.admin.R;
import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionItem;
import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionThemeModel;

public abstract class ViewNeworkAdminHomeFunctionItemAlBinding extends ViewDataBinding {
  /**
   * Holds the last item stored by the subclass; getItem returns it unchanged, and it is null until
   * a value is stored.
   */
  @Bindable
  protected ALNeworkAdminHomeFunctionItem mItem;

  /**
   * Holds the theme model read back by getThemeModel.
   */
  @Bindable
  protected ALNeworkAdminHomeFunctionThemeModel mThemeModel;

  /**
   * View references are set once in the constructor, in the order its parameters list them, and
   * cannot be reassigned.
   */
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ViewNeworkAdminHomeFunctionItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemIcon, ConstraintLayout layoutIcon, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.layoutIcon = layoutIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNeworkAdminHomeFunctionItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeworkAdminHomeFunctionItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewNeworkAdminHomeFunctionItemAlBinding>inflateInternal(inflater, R.layout.view_nework_admin_home_function_item_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeworkAdminHomeFunctionItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeworkAdminHomeFunctionItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the returned view has no parent and no layout parameters from one.
    return ViewDataBinding.<ViewNeworkAdminHomeFunctionItemAlBinding>inflateInternal(inflater, R.layout.view_nework_admin_home_function_item_al, null, false, component);
  }

  public static ViewNeworkAdminHomeFunctionItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeworkAdminHomeFunctionItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from view_nework_admin_home_function_item_al.
    return (ViewNeworkAdminHomeFunctionItemAlBinding)bind(component, view, R.layout.view_nework_admin_home_function_item_al);
  }

  /**
   * Gets the item.
   */
  @Nullable
  public ALNeworkAdminHomeFunctionItem getItem() {
    return mItem;
  }

  /**
   * Sets the item.
   */
  public abstract void setItem(@Nullable ALNeworkAdminHomeFunctionItem item);

  /**
   * Sets the themeModel.
   */
  public abstract void setThemeModel(@Nullable ALNeworkAdminHomeFunctionThemeModel themeModel);

  /**
   * Gets the themeModel.
   */
  @Nullable
  public ALNeworkAdminHomeFunctionThemeModel getThemeModel() {
    // Returns the stored theme model, which may be null.
    return mThemeModel;
  }
}
