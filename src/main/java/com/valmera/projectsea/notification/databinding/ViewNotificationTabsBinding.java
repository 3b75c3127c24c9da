/*
 * Declares the tab strip binding, which holds the TabLayout of the view_notification_tabs layout.
 * Static factories either inflate that layout or wrap a view that is already inflated. The plain
 * overloads pass the default DataBindingComponent on to the deprecated overloads that take a
 * component.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.notification.R;

public abstract class ViewNotificationTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public ViewNotificationTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewNotificationTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_notification_tabs into the given parent and attaches
    // it only when attachToRoot is true; it returns the binding made for that layout.
    return ViewDataBinding.<ViewNotificationTabsBinding>inflateInternal(inflater, R.layout.view_notification_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so its root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ViewNotificationTabsBinding>inflateInternal(inflater, R.layout.view_notification_tabs, null, false, component);
  }

  public static ViewNotificationTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_notification_tabs for this cast to hold.
    return (ViewNotificationTabsBinding)bind(component, view, R.layout.view_notification_tabs);
  }
}
