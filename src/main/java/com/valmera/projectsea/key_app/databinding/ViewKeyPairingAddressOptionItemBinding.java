/*
 * Declares the typed handle for the pairing address option row. It exposes the arrow ImageView and
 * title TextView, with static factories that inflate R.layout.view_key_pairing_address_option_item
 * or bind an existing view. Unlike the FAQ row it carries no bindable item, so no variable drives
 * the row's content.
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

public abstract class ViewKeyPairingAddressOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located by the subclass, and each final field is set once here.
   */
  public ViewKeyPairingAddressOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewKeyPairingAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so every factory ends in inflateInternal
    // or the base bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKeyPairingAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKeyPairingAddressOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKeyPairingAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKeyPairingAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_key_pairing_address_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewKeyPairingAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKeyPairingAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_key_pairing_address_option_item, null, false, component);
  }

  @Deprecated
  public static ViewKeyPairingAddressOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up using this layout's resource id.
    return (ViewKeyPairingAddressOptionItemBinding)bind(component, view, R.layout.view_key_pairing_address_option_item);
  }
}
