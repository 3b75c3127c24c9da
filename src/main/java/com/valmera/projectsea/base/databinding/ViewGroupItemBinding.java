/*
 * Data-binding base for the view_group_item layout, exposing one title TextView and no bindable
 * variables. Its static factories supply DataBindingUtil's default component where none is given.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.view_group_item, while
 * ViewGroupItemBindingImpl maps the views and tracks pending bindings.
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

public abstract class ViewGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupTitle;

  public ViewGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupTitle) {
    // The subclass passes 0 here, as it watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since an attach needs a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupItemBinding>inflateInternal(inflater, R.layout.view_group_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so parent layout params are not applied.
    return ViewDataBinding.<ViewGroupItemBinding>inflateInternal(inflater, R.layout.view_group_item, null, false, component);
  }

  public static ViewGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_group_item.
    return (ViewGroupItemBinding)bind(component, view, R.layout.view_group_item);
  }
}
