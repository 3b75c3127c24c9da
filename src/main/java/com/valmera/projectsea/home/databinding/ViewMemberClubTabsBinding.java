/*
 * Typed handle for the view_member_club_tabs layout, exposing its TabLayout and no bindable
 * variables. Instances come from the inflate overloads, which inflate that layout resource, or
 * from bind on an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.home.R;

public abstract class ViewMemberClubTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * tabLayout must be the TabLayout found in the inflated hierarchy; the base class keeps _root as
   * the binding's root view.
   */
  public ViewMemberClubTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewMemberClubTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberClubTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubTabsBinding>inflateInternal(inflater, R.layout.view_member_club_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view comes back detached.
    return ViewDataBinding.<ViewMemberClubTabsBinding>inflateInternal(inflater, R.layout.view_member_club_tabs, null, false, component);
  }

  /**
   * The view must be the root of a view_member_club_tabs hierarchy, because the result is cast to
   * this type.
   */
  public static ViewMemberClubTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberClubTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMemberClubTabsBinding)bind(component, view, R.layout.view_member_club_tabs);
  }
}
