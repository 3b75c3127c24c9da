/*
 * Abstract binding for the view_card_item_masked layout. It declares no variables and no view
 * fields, only a constructor and static factories. The inflate and bind overloads pass this layout
 * id to ViewDataBinding, and the ones without a component argument use DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.R;

public abstract class ViewCardItemMaskedBinding extends ViewDataBinding {
  public ViewCardItemMaskedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCardItemMaskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardItemMaskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return (ViewCardItemMaskedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_item_masked, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardItemMaskedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardItemMaskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return (ViewCardItemMaskedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_item_masked, null, false, component);
  }

  public static ViewCardItemMaskedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardItemMaskedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (ViewCardItemMaskedBinding)bind(component, view, R.layout.view_card_item_masked);
  }
}
