/*
 * Abstract binding for the common row of the notification content list. It stores four child
 * views, namely image, description, time and divider, along with a bindable CommonItem and theme,
 * and leaves setItem and setTheme to a subclass that applies them to the views. All static inflate
 * and bind helpers resolve the view_notification_content_list_common_item layout. They use
 * DataBindingUtil's default component unless one is passed to a deprecated overload.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;

public abstract class ViewNotificationContentListCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Null until setItem runs. A subclass reads it when binding, and getItem returns the value set
   * last.
   */
  @Bindable
  protected NotificationContentListItem.CommonItem mItem;

  @Bindable
  protected NotificationContentListThemeModel mTheme;

  /**
   * Takes views that the caller has already located; this constructor only stores them and passes
   * the field count on to ViewDataBinding.
   */
  public ViewNotificationContentListCommonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvDesc, TextView tvTime,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable NotificationContentListItem.CommonItem item);

  @Nullable
  public NotificationContentListItem.CommonItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable NotificationContentListThemeModel theme);

  @Nullable
  public NotificationContentListThemeModel getTheme() {
    return mTheme;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ViewNotificationContentListCommonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ViewNotificationContentListCommonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ViewNotificationContentListCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationContentListCommonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationContentListCommonItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNotificationContentListCommonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationContentListCommonItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item, null, false, component);
  }

  @Deprecated
  public static ViewNotificationContentListCommonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result to this binding type.
    return (ViewNotificationContentListCommonItemBinding)bind(component, view, com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item);
  }
}
