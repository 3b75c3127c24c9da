/*
 * Exposes the arrow icon and title label of the view_handover_address_option_item layout, plus the
 * static helpers that inflate that layout or attach to an existing copy of it. The layout declares
 * no bindable variables, so callers work only with the two view fields after calling inflate or
 * bind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;

public abstract class ViewHandoverAddressOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to the base class. ivArrow and tvTitle are final and refer to views
   * of this inflated layout.
   */
  public ViewHandoverAddressOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot set to false, adding the view is left to
   * the caller.
   */
  @NonNull
  public static ViewHandoverAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHandoverAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates view_handover_address_option_item through the base class using an explicit component.
   * The two-argument and three-argument overloads delegate to the deprecated component overloads.
   */
  @NonNull
  @Deprecated
  public static ViewHandoverAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHandoverAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_handover_address_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHandoverAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHandoverAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_handover_address_option_item, null, false, component);
  }

  /**
   * view must be the root of this layout. The base bind result is cast to this type.
   */
  public static ViewHandoverAddressOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHandoverAddressOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHandoverAddressOptionItemBinding)bind(component, view, R.layout.view_handover_address_option_item);
  }
}
