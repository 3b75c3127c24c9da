/*
 * Declares the binding type for the redeemable-gift list layout, which exposes a single
 * RecyclerView and no bindable variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the two-argument
 * forms without a component pass the default DataBindingComponent.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.redeem.R;

public abstract class FragmentMyGiftAlRedeemableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContentList;

  /**
   * The subclass constructor passes in the RecyclerView it resolved from the inflated views, and
   * this constructor keeps it as a final field.
   */
  public FragmentMyGiftAlRedeemableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContentList = rvContentList;
  }

  @NonNull
  public static FragmentMyGiftAlRedeemableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGiftAlRedeemableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftAlRedeemableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_gift_al_redeemable_list into root, attaching it when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentMyGiftAlRedeemableListBinding>inflateInternal(inflater, R.layout.fragment_my_gift_al_redeemable_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftAlRedeemableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMyGiftAlRedeemableListBinding>inflateInternal(inflater, R.layout.fragment_my_gift_al_redeemable_list, null, false, component);
  }

  public static FragmentMyGiftAlRedeemableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftAlRedeemableListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the library's bind resolves the
    // binding from that layout id.
    return (FragmentMyGiftAlRedeemableListBinding)bind(component, view, R.layout.fragment_my_gift_al_redeemable_list);
  }
}
