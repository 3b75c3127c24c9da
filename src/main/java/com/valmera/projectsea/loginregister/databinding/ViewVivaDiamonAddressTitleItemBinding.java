/*
 * Declares the binding for the address title row layout, with one bindable TextItem input and no
 * child view fields. The static methods inflate or bind view_viva_diamon_address_title_item, and
 * the subclass implements setItem to store the item and schedule a rebind. getItem only returns
 * the last stored item, which is null until set.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

public abstract class ViewVivaDiamonAddressTitleItemBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; the subclass reads its title when it rebinds.
   */
  @Bindable
  protected VivaDiamondAddressItem.TextItem mItem;

  /**
   * The layout exposes no view fields, so only the library arguments are forwarded.
   */
  public ViewVivaDiamonAddressTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VivaDiamondAddressItem.TextItem item);

  @Nullable
  public VivaDiamondAddressItem.TextItem getItem() {
    return mItem;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewVivaDiamonAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ViewVivaDiamonAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ViewVivaDiamonAddressTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVivaDiamonAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVivaDiamonAddressTitleItemBinding>inflateInternal(inflater, R.layout.view_viva_diamon_address_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewVivaDiamonAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVivaDiamonAddressTitleItemBinding>inflateInternal(inflater, R.layout.view_viva_diamon_address_title_item, null, false, component);
  }

  @Deprecated
  public static ViewVivaDiamonAddressTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type.
    return (ViewVivaDiamonAddressTitleItemBinding)bind(component, view, R.layout.view_viva_diamon_address_title_item);
  }
}
