/*
 * Declares the binding for the KDP notification content list layout. It holds the filter and
 * content RecyclerViews plus the bindable list view model and theme model, and leaves both setters
 * to the concrete subclass. Static inflate and bind methods build an instance for
 * R.layout.fragment_notification_kdp_content_list, with either the default binding component or
 * one the caller supplies.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.kdp.NotificationListKDPThemeModel;
import com.valmera.projectsea.notification.membercenter.kdp.NotificationListKDPViewModel;

public abstract class FragmentNotificationKdpContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Written only by subclass setters; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected NotificationListKDPViewModel mModel;

  @Bindable
  protected NotificationListKDPThemeModel mThemeModel;

  /**
   * Stores the two lists in parameter order, so a subclass must pass the content list first and
   * the filter list second.
   */
  public FragmentNotificationKdpContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContentList, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContentList = rvContentList;
    this.rvFilter = rvFilter;
  }

  public abstract void setModel(@Nullable NotificationListKDPViewModel model);

  @Nullable
  public NotificationListKDPViewModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable NotificationListKDPThemeModel themeModel);

  @Nullable
  public NotificationListKDPThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static FragmentNotificationKdpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with a caller-supplied component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationKdpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationKdpContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_kdp_content_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new views are attached nowhere.
   */
  @NonNull
  public static FragmentNotificationKdpContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationKdpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationKdpContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_kdp_content_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNotificationKdpContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationKdpContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_notification_kdp_content_list.
    return (FragmentNotificationKdpContentListBinding)bind(component, view, R.layout.fragment_notification_kdp_content_list);
  }
}
