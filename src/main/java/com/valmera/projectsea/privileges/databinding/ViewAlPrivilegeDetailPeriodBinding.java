/*
 * Declares the two text views of a period row and the theme and time values bound to them. The
 * setters are left abstract; the subclass marks them dirty and applies them to the views. The
 * static inflate and bind overloads tie the layout view_al_privilege_detail_period to a binding.
 * Those without a component argument pass the default component from DataBindingUtil.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;

public abstract class ViewAlPrivilegeDetailPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodContent;

  /**
   * Holds the last theme passed to setTheme, which may be null; getTheme returns this same
   * reference.
   */
  @Bindable
  protected ALPrivilegeDetailTheme mTheme;

  @Bindable
  protected String mTime;

  public ViewAlPrivilegeDetailPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPeriod, TextView tvPeriodContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
    this.tvPeriodContent = tvPeriodContent;
  }

  public abstract void setTheme(@Nullable ALPrivilegeDetailTheme theme);

  @Nullable
  public ALPrivilegeDetailTheme getTheme() {
    return mTheme;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * The overloads without a component delegate to the versions that take one, passing
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ViewAlPrivilegeDetailPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlPrivilegeDetailPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeDetailPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached; the caller must add it to a
    // parent.
    return ViewDataBinding.<ViewAlPrivilegeDetailPeriodBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_period, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlPrivilegeDetailPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeDetailPeriodBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_period, root, attachToRoot, component);
  }

  public static ViewAlPrivilegeDetailPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlPrivilegeDetailPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this layout.
    return (ViewAlPrivilegeDetailPeriodBinding)bind(component, view, R.layout.view_al_privilege_detail_period);
  }
}
