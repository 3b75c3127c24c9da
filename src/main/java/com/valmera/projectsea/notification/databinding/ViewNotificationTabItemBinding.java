/*
 * Declares the binding type for a notification tab item that shows an icon and a name. It holds
 * five bindable values: icon image, icon URL, name, placeholder image and theme. It also keeps
 * final references to the ImageView and TextView from the layout. Static factories inflate
 * R.layout.view_notification_tab_item or bind a view that already exists. The setters are
 * abstract, so a concrete subclass must apply the values to the views.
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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;

public abstract class ViewNotificationTabItemBinding extends ViewDataBinding {
  @Bindable
  protected AssetFile.Image mIcon;

  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected AssetFile.Image mPlaceholder;

  @Bindable
  protected NotificationThemeModel mTheme;

  /**
   * Assigned once in the constructor from the views that the subclass found in the layout, and
   * final afterwards.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ViewNotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewNotificationTabItemBinding>inflateInternal(inflater, R.layout.view_notification_tab_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNotificationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ViewNotificationTabItemBinding>inflateInternal(inflater, R.layout.view_notification_tab_item, null, false, bindingComponent);
  }

  public static ViewNotificationTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationTabItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id to the tab item binding type.
    return (ViewNotificationTabItemBinding)bind(bindingComponent, view, R.layout.view_notification_tab_item);
  }

  @Nullable
  public AssetFile.Image getIcon() {
    return mIcon;
  }

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public AssetFile.Image getPlaceholder() {
    return mPlaceholder;
  }

  @Nullable
  public NotificationThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setIcon(@Nullable AssetFile.Image icon);

  public abstract void setIconUrl(@Nullable String iconUrl);

  public abstract void setName(@Nullable String name);

  public abstract void setPlaceholder(@Nullable AssetFile.Image placeholder);

  public abstract void setTheme(@Nullable NotificationThemeModel theme);

  /**
   * Stores the two child views after the superclass constructor has registered the root and the
   * local field count.
   */
  public ViewNotificationTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
