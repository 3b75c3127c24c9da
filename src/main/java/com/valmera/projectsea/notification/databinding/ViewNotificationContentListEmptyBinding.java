/*
 * Declares the binding for the empty state of the notification content list. It holds an image
 * view and a title text, plus a bindable empty item and theme whose setters a subclass supplies.
 * The static inflate and bind methods attach it to the view_notification_content_list_empty
 * layout, and the short forms add the default binding component.
 */
package com.valmera.projectsea.notification.databinding;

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

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;

public abstract class ViewNotificationContentListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setItem; getItem returns it unchanged, or null if none was set.
   */
  @Bindable
  protected NotificationContentListItem.Empty mItem;

  @Bindable
  protected NotificationContentListThemeModel mTheme;

  /**
   * The image and title arrive already found in the inflated tree and stay fixed for the life of
   * the binding.
   */
  public ViewNotificationContentListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  /**
   * The type is the Empty item, not the common item used by the row bindings.
   */
  public abstract void setItem(@Nullable NotificationContentListItem.Empty Item);

  @Nullable
  public NotificationContentListItem.Empty getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable NotificationContentListThemeModel Theme);

  @Nullable
  public NotificationContentListThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewNotificationContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, attaching to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationContentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNotificationContentListEmptyBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_notification_content_list_empty and returns its binding typed to this class.
    return ViewDataBinding.<ViewNotificationContentListEmptyBinding>inflateInternal(inflater, R.layout.view_notification_content_list_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false keeps the new view detached from any container.
    return ViewDataBinding.<ViewNotificationContentListEmptyBinding>inflateInternal(inflater, R.layout.view_notification_content_list_empty, null, false, component);
  }

  @Deprecated
  public static ViewNotificationContentListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the empty-state layout.
    return (ViewNotificationContentListEmptyBinding)bind(component, view, R.layout.view_notification_content_list_empty);
  }
}
