/*
 * Declares the typed binding for a layout whose only referenced child is a RecyclerView. It offers
 * static inflate and bind factories and has no bound variables. Callers reach the list through the
 * public field. The subclass maps the view and supplies the binding lifecycle.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

public abstract class ViewNeworkHomeIconConcatItemAlBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array. The layout binds no values to it, so its contents
   * come from code that holds this field.
   */
  @NonNull
  public final RecyclerView rvConcatNeworkHomeIconList;

  public ViewNeworkHomeIconConcatItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConcatNeworkHomeIconList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConcatNeworkHomeIconList = rvConcatNeworkHomeIconList;
  }

  /**
   * Passes the default component to the four-argument form. With attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static ViewNeworkHomeIconConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkHomeIconConcatItemAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_concat_item_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeworkHomeIconConcatItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkHomeIconConcatItemAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_concat_item_al, null, false, component);
  }

  public static ViewNeworkHomeIconConcatItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout and casts the base result to this type.
   */
  @Deprecated
  public static ViewNeworkHomeIconConcatItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNeworkHomeIconConcatItemAlBinding)bind(component, view, R.layout.view_nework_home_icon_concat_item_al);
  }
}
