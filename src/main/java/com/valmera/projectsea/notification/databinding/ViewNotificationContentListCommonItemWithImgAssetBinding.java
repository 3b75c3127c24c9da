/*
 * Declares the binding for a notification row whose picture comes from an image asset. It holds
 * the image, description, time and divider views plus a bindable item and theme, and leaves both
 * setters to a subclass. The static inflate and bind methods build or attach the row's layout
 * resource. The short forms add the default binding component and then delegate to the longer
 * forms.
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
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;

public abstract class ViewNotificationContentListCommonItemWithImgAssetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Written by the subclass setters and read by getItem and the bind pass; it stays null until an
   * item is set.
   */
  @Bindable
  protected NotificationContentListItem.CommonItem mItem;

  @Bindable
  protected NotificationContentListThemeModel mTheme;

  /**
   * The four views are final and assigned once here, and _localFieldCount goes to the base class
   * unchanged.
   */
  public ViewNotificationContentListCommonItemWithImgAssetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeableImageView ivImage, TextView tvDesc, TextView tvTime,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  /**
   * The implementation in this package stores the item, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setItem(@Nullable NotificationContentListItem.CommonItem Item);

  @Nullable
  public NotificationContentListItem.CommonItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable NotificationContentListThemeModel Theme);

  @Nullable
  public NotificationContentListThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewNotificationContentListCommonItemWithImgAssetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then inflates into root, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationContentListCommonItemWithImgAssetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNotificationContentListCommonItemWithImgAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationContentListCommonItemWithImgAssetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout resource and returns its binding typed to this
    // class.
    return ViewDataBinding.<ViewNotificationContentListCommonItemWithImgAssetBinding>inflateInternal(inflater, R.layout.view_notification_content_list_common_item_with_img_asset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationContentListCommonItemWithImgAssetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the row is inflated detached and no parent supplies its layout
    // params.
    return ViewDataBinding.<ViewNotificationContentListCommonItemWithImgAssetBinding>inflateInternal(inflater, R.layout.view_notification_content_list_common_item_with_img_asset, null, false, component);
  }

  @Deprecated
  public static ViewNotificationContentListCommonItemWithImgAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ViewNotificationContentListCommonItemWithImgAssetBinding)bind(component, view, R.layout.view_notification_content_list_common_item_with_img_asset);
  }
}
