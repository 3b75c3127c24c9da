/*
 * Declares the binding for the location list's title row, which has no named views and two
 * bindable inputs: a title item and a theme model. Subclasses implement the two setters to store a
 * value and schedule a rebind. The getters only return what was last stored, which is null before
 * any set. The inflate and bind overloads without a component forward DataBindingUtil's default
 * component, and the ones that take it call ViewDataBinding with this row's layout id.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel;

public abstract class ViewRegisterSpendingLocationListTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected RegisterSpendingLocationListItem.TitleItem mItem;

  @Bindable
  protected RegisterSpendingThemeModel mThemeModel;

  /**
   * No views are passed in; a subclass takes the ones it writes to from the mapped bindings
   * itself.
   */
  public ViewRegisterSpendingLocationListTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RegisterSpendingLocationListItem.TitleItem item);

  public abstract void setThemeModel(@Nullable RegisterSpendingThemeModel themeModel);

  @Nullable
  public RegisterSpendingLocationListItem.TitleItem getItem() {
    return mItem;
  }

  @Nullable
  public RegisterSpendingThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewRegisterSpendingLocationListTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterSpendingLocationListTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterSpendingLocationListTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller decides the parent and whether the inflated root is attached to it.
    return ViewDataBinding.<ViewRegisterSpendingLocationListTitleItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRegisterSpendingLocationListTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRegisterSpendingLocationListTitleItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_title_item, null, false, component);
  }

  public static ViewRegisterSpendingLocationListTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterSpendingLocationListTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this same layout.
    return (ViewRegisterSpendingLocationListTitleItemBinding)bind(component, view, R.layout.view_register_spending_location_list_title_item);
  }
}
