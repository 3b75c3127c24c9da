/*
 * Declares the binding type for the subtab item layout. Static factories either inflate
 * R.layout.view_notification_subtab_item or bind a view that already exists. The type holds four
 * bindable values: the label text, this tab's position, the selected position and the theme. The
 * setters are abstract, so the concrete subclass decides how each change marks views for
 * rebinding. The getters return whatever the last setter stored, or null if nothing was set.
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

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel;

public abstract class ViewNotificationSubtabItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewNotificationSubtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationSubtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root when attachToRoot is true; otherwise root
    // serves only for layout parameters.
    return ViewDataBinding.<ViewNotificationSubtabItemBinding>inflateInternal(inflater, R.layout.view_notification_subtab_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNotificationSubtabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationSubtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned binding's view is not attached, so the
    // caller must add it to a parent.
    return ViewDataBinding.<ViewNotificationSubtabItemBinding>inflateInternal(inflater, R.layout.view_notification_subtab_item, null, false, bindingComponent);
  }

  public static ViewNotificationSubtabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationSubtabItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id to the subtab binding type.
    return (ViewNotificationSubtabItemBinding)bind(bindingComponent, view, R.layout.view_notification_subtab_item);
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    // The position is boxed and may be null. The subclass compares it with the selected position
    // to choose the selected or unselected styling.
    return mPosition;
  }

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @Nullable
  public NotificationSubtabThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable String item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  public abstract void setThemeModel(@Nullable NotificationSubtabThemeModel themeModel);

  /**
   * The local field count is handed straight to ViewDataBinding; the subclass in this package
   * passes 0.
   */
  public ViewNotificationSubtabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected NotificationSubtabThemeModel mThemeModel;

  @Bindable
  protected Integer mSelectedPosition;
}
