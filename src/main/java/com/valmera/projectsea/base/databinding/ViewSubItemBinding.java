/*
 * Declares the binding for the view_sub_item layout and exposes its title TextView. The inflate
 * overloads create the layout, optionally attaching it to a parent, while bind wraps a view that
 * is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated variants, which do the actual work.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewSubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subItemTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the title view is stored as a
   * final field that callers use directly.
   */
  public ViewSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subItemTitle = subItemTitle;
  }

  @NonNull
  public static ViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal instantiates, and the result is
    // cast to this type.
    return ViewDataBinding.<ViewSubItemBinding>inflateInternal(inflater, R.layout.view_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent,
    // so the caller must add it to one.
    return ViewDataBinding.<ViewSubItemBinding>inflateInternal(inflater, R.layout.view_sub_item, null, false, component);
  }

  public static ViewSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_sub_item.
    return (ViewSubItemBinding)bind(component, view, R.layout.view_sub_item);
  }
}
