/*
 * Holds the tick icon and name label of one row of the view_create_share_key_weekday_item layout,
 * the ShareKeyWeekdayItem variable that drives them, and the static helpers that inflate that
 * layout or attach to it. Callers inflate or bind once, then call setItem for each item shown.
 * getItem returns the last item set, or null if none has been set.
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
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem;

public abstract class ViewCreateShareKeyWeekdayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setItem. Null until the first call.
   */
  @Bindable
  protected ShareKeyWeekdayItem mItem;

  public ViewCreateShareKeyWeekdayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  /**
   * Reusing one binding for another item only needs a new setItem call. The views update when the
   * bindings next run.
   */
  public abstract void setItem(@Nullable ShareKeyWeekdayItem item);

  @Nullable
  public ShareKeyWeekdayItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot set to false, the caller adds the row
   * itself while root still supplies the layout params.
   */
  @NonNull
  public static ViewCreateShareKeyWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateShareKeyWeekdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateShareKeyWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateShareKeyWeekdayItemBinding>inflateInternal(inflater, R.layout.view_create_share_key_weekday_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateShareKeyWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateShareKeyWeekdayItemBinding>inflateInternal(inflater, R.layout.view_create_share_key_weekday_item, null, false, component);
  }

  /**
   * view must be the root of this layout. The base bind result is cast to this type.
   */
  public static ViewCreateShareKeyWeekdayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateShareKeyWeekdayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCreateShareKeyWeekdayItemBinding)bind(component, view, R.layout.view_create_share_key_weekday_item);
  }
}
