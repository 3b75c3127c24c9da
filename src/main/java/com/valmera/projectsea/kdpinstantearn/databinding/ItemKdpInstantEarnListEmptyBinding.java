/*
 * Binds the empty-list row layout, item_kdp_instant_earn_list_empty, to an AdapterItemEmpty and
 * exposes its add-card button. Callers get an instance through inflate or bind. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The concrete subclass supplies setItem and the wiring of the
 * views.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemEmpty;

public abstract class ItemKdpInstantEarnListEmptyBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setItem and is null until the first call. getItem reads it back
   * without touching any view.
   */
  @Bindable
  protected AdapterItemEmpty mItem;
  /**
   * The subclass constructor hands this in from its view map, and executeBindings applies the
   * item's button model to it.
   */
  @NonNull
  public final OneAppButton btnAddCard;

  public ItemKdpInstantEarnListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
  }

  public abstract void setItem(@Nullable AdapterItemEmpty item);

  @Nullable
  public AdapterItemEmpty getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpInstantEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdpInstantEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ItemKdpInstantEarnListEmptyBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdpInstantEarnListEmptyBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_empty, root, attachToRoot, component);
  }

  public static ItemKdpInstantEarnListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_kdp_instant_earn_list_empty.
    return (ItemKdpInstantEarnListEmptyBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_empty);
  }
}
