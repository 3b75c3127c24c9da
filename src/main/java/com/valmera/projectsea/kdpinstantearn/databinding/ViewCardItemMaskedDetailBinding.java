/*
 * Abstract binding for the view_card_item_masked_detail layout, with no variables or view fields.
 * Its static inflate and bind overloads pass this layout id to ViewDataBinding, and the overloads
 * without a component argument fill in DataBindingUtil's default component.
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

public abstract class ViewCardItemMaskedDetailBinding extends ViewDataBinding {
  public ViewCardItemMaskedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCardItemMaskedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardItemMaskedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the cast depends on this
    // layout producing this binding type.
    return (ViewCardItemMaskedDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_item_masked_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardItemMaskedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardItemMaskedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller has to add the returned root view to a container.
    return (ViewCardItemMaskedDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_item_masked_detail, null, false, component);
  }

  public static ViewCardItemMaskedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardItemMaskedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated from this layout.
    return (ViewCardItemMaskedDetailBinding)bind(component, view, R.layout.view_card_item_masked_detail);
  }
}
