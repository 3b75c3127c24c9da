/*
 * Declares the typed binding for one item row: four fields expose views from the row layout, and
 * one bindable item model drives them. Static inflate and bind factories fill in DataBindingUtil's
 * default component when none is given and hand the row layout id to ViewDataBinding. The concrete
 * subclass supplies setItem and the code that copies item values onto the views.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonView;
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel;

public abstract class ItemOneLoginBindingBuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final MaterialButton btnUnverified;

  @NonNull
  public final OneLoginConnectedButtonView btnVerified;

  @NonNull
  public final ImageView ivBu;

  @Bindable
  protected OneLoginVerifyBuItemModel mItem;

  public ItemOneLoginBindingBuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnContainer, MaterialButton btnUnverified,
      OneLoginConnectedButtonView btnVerified, ImageView ivBu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.btnUnverified = btnUnverified;
    this.btnVerified = btnVerified;
    this.ivBu = ivBu;
  }

  /**
   * The subclass keeps the model and rewrites every bound row attribute on the next binding pass.
   */
  public abstract void setItem(@Nullable OneLoginVerifyBuItemModel item);

  @Nullable
  public OneLoginVerifyBuItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOneLoginBindingBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil. getDefaultComponent());
  }

  @NonNull
  public static ItemOneLoginBindingBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil. getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginBindingBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneLoginBindingBuBinding>inflateInternal(inflater, R.layout.item_one_login_binding_bu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginBindingBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller has to add the row view itself.
    return ViewDataBinding.<ItemOneLoginBindingBuBinding>inflateInternal(inflater, R.layout.item_one_login_binding_bu, null, false, component);
  }

  public static ItemOneLoginBindingBuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil. getDefaultComponent());
  }

  @Deprecated
  public static ItemOneLoginBindingBuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view rather than inflating a new one.
    return (ItemOneLoginBindingBuBinding)ViewDataBinding.<ItemOneLoginBindingBuBinding>bind(component, view, R.layout.item_one_login_binding_bu);
  }
}
