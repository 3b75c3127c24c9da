/*
 * Abstract binding for the with-title row of a notification list. It holds the five child views
 * plus the bindable item and theme, and leaves setItem and setTheme to a subclass that turns them
 * into view updates. Static inflate and bind helpers all resolve the
 * view_notification_al_content_list_with_title_item layout. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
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
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem;

public abstract class ViewNotificationAlContentListWithTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Null until setItem runs. Subclasses read it during their bind pass, and getItem returns
   * whatever was set last.
   */
  @Bindable
  protected NotificationALContentListItem.WithTitleItem mItem;

  @Bindable
  protected NotificationContentListThemeModel mTheme;

  /**
   * The views arrive already located by the subclass. This constructor only stores them and hands
   * the local field count to ViewDataBinding.
   */
  public ViewNotificationAlContentListWithTitleItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeableImageView ivImage, TextView tvDesc,
      TextView tvSubTitle, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable NotificationALContentListItem.WithTitleItem item);

  @Nullable
  public NotificationALContentListItem.WithTitleItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable NotificationContentListThemeModel theme);

  @Nullable
  public NotificationContentListThemeModel getTheme() {
    return mTheme;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view, as with LayoutInflater.
   */
  @NonNull
  public static ViewNotificationAlContentListWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewNotificationAlContentListWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewNotificationAlContentListWithTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationAlContentListWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationAlContentListWithTitleItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_with_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNotificationAlContentListWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationAlContentListWithTitleItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_with_title_item, null, false, component);
  }

  @Deprecated
  public static ViewNotificationAlContentListWithTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ViewNotificationAlContentListWithTitleItemBinding)bind(component, view, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_with_title_item);
  }
}
