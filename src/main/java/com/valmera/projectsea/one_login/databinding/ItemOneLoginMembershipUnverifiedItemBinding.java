/*
 * Declares the button and icon views of the unverified-membership item layout, plus a bindable
 * item model whose setter a concrete subclass must implement to push values onto the views.
 * Callers get an instance from the static inflate overloads, which build the row from its layout,
 * or from bind, which wraps a view already inflated from that layout. The short overloads pass
 * DataBindingUtil's default component to the longer ones, which cast the library's ViewDataBinding
 * result to this type. The model is then supplied through setItem and read back through getItem.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel;

public abstract class ItemOneLoginMembershipUnverifiedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUnverified;

  @NonNull
  public final ImageView ivBu;

  /**
   * Holds whatever the last setItem call stored, possibly null; getItem returns this reference as
   * it is.
   */
  @Bindable
  protected OneLoginVerifyBuItemModel mItem;

  public ItemOneLoginMembershipUnverifiedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUnverified, ImageView ivBu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnverified = btnUnverified;
    this.ivBu = ivBu;
  }

  public abstract void setItem(@Nullable OneLoginVerifyBuItemModel item);

  @Nullable
  public OneLoginVerifyBuItemModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout parameters to the inflated row
   * without adding it, which is the usual choice for list rows.
   */
  @NonNull
  public static ItemOneLoginMembershipUnverifiedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMembershipUnverifiedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOneLoginMembershipUnverifiedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_membership_unverified_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemOneLoginMembershipUnverifiedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMembershipUnverifiedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOneLoginMembershipUnverifiedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_membership_unverified_item, null, false, component);
  }

  public static ItemOneLoginMembershipUnverifiedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneLoginMembershipUnverifiedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOneLoginMembershipUnverifiedItemBinding)bind(component, view, R.layout.item_one_login_membership_unverified_item);
  }
}
