/*
 * Declares the typed binding for the view_offline_key_page_multi_flat_item layout. It exposes the
 * arrow image and title views and holds the bound OfflineKeyMultiFlatItem, while setItem is left
 * to a subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatItem;

public abstract class ViewOfflineKeyPageMultiFlatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OfflineKeyMultiFlatItem mItem;

  /**
   * Receives views that the subclass has already located in the inflated layout.
   */
  public ViewOfflineKeyPageMultiFlatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable OfflineKeyMultiFlatItem item);

  @Nullable
  public OfflineKeyMultiFlatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewOfflineKeyPageMultiFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfflineKeyPageMultiFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfflineKeyPageMultiFlatItemBinding>inflateInternal(inflater, R.layout.view_offline_key_page_multi_flat_item, root, attachToRoot, component);
  }

  public static ViewOfflineKeyPageMultiFlatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfflineKeyPageMultiFlatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ViewOfflineKeyPageMultiFlatItemBinding)bind(component, view, R.layout.view_offline_key_page_multi_flat_item);
  }

  @NonNull
  public static ViewOfflineKeyPageMultiFlatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfflineKeyPageMultiFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ViewOfflineKeyPageMultiFlatItemBinding>inflateInternal(inflater, R.layout.view_offline_key_page_multi_flat_item, null, false, component);
  }
}
