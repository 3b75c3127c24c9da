/*
 * Exposes the views and the theme variable of the fragment_select_membership_bottom layout as
 * typed fields, plus static factories that inflate that layout or attach to an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout id, so the
 * data binding library picks the concrete subclass that implements setTheme. Callers keep the
 * returned object, set a theme and use the three views directly.
 */
package com.valmera.projectsea.privileges.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme;

/**
 * Abstract so that the theme setter can also mark the binding dirty and schedule a rebind in its
 * subclass.
 */
public abstract class FragmentSelectMembershipBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvPrivilegeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last theme passed to setTheme; getTheme returns it as is, and it stays null until a
   * theme is set.
   */
  @Bindable
  protected SelectMemberShipBottomTheme mTheme;

  public FragmentSelectMembershipBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvPrivilegeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvPrivilegeTitle = rvPrivilegeTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setTheme(@Nullable SelectMemberShipBottomTheme theme);

  @Nullable
  public SelectMemberShipBottomTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only supplies layout
   * parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentSelectMembershipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectMembershipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMembershipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMembershipBottomBinding>inflateInternal(inflater, R.layout.fragment_select_membership_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMembershipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMembershipBottomBinding>inflateInternal(inflater, R.layout.fragment_select_membership_bottom, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_select_membership_bottom; the cast relies on the library
   * returning this binding type for that layout id.
   */
  public static FragmentSelectMembershipBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMembershipBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectMembershipBottomBinding)bind(component, view, R.layout.fragment_select_membership_bottom);
  }
}
