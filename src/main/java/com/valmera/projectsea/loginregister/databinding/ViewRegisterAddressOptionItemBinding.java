/*
 * Declares the views and bindable variables for the address option row: a root ConstraintLayout,
 * an arrow ImageView, and TextViews for the label and the chosen value. Static inflate and bind
 * helpers create or attach an instance for R.layout.view_register_address_option_item. The
 * abstract setters are left to the subclass, which stores each value and schedules a rebind, and
 * the getters return those stored values.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;

public abstract class ViewRegisterAddressOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCircleAddressOptionItemArrow;

  @NonNull
  public final TextView tvCircleAddressOptionItemLabel;

  @NonNull
  public final TextView tvCircleAddressOptionItemValue;

  /**
   * Drives clickability, label colour and arrow opacity in the subclass; a null value counts as
   * false.
   */
  @Bindable
  protected Boolean mIsItemEnable;

  /**
   * Selects the underline colour in the subclass; a null value counts as unfocused.
   */
  @Bindable
  protected Boolean mIsOnFocus;

  /**
   * Source of the label, display value, placeholder, value colour, picker flag and code.
   */
  @Bindable
  protected RegisterAddressOptionItem mItem;

  /**
   * The underline view is not passed here; the subclass keeps it as its own field.
   */
  public ViewRegisterAddressOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivCircleAddressOptionItemArrow,
      TextView tvCircleAddressOptionItemLabel, TextView tvCircleAddressOptionItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCircleAddressOptionItemArrow = ivCircleAddressOptionItemArrow;
    this.tvCircleAddressOptionItemLabel = tvCircleAddressOptionItemLabel;
    this.tvCircleAddressOptionItemValue = tvCircleAddressOptionItemValue;
  }

  public abstract void setIsItemEnable(@Nullable Boolean isItemEnable);

  @Nullable
  public Boolean getIsItemEnable() {
    return mIsItemEnable;
  }

  public abstract void setIsOnFocus(@Nullable Boolean isOnFocus);

  @Nullable
  public Boolean getIsOnFocus() {
    return mIsOnFocus;
  }

  public abstract void setItem(@Nullable RegisterAddressOptionItem item);

  @Nullable
  public RegisterAddressOptionItem getItem() {
    return mItem;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
   * deprecated overloads below.
   */
  @NonNull
  public static ViewRegisterAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ViewRegisterAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_register_address_option_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewRegisterAddressOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRegisterAddressOptionItemBinding>inflateInternal(inflater, R.layout.view_register_address_option_item, root, attachToRoot, component);
  }

  public static ViewRegisterAddressOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterAddressOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ViewRegisterAddressOptionItemBinding)bind(component, view, R.layout.view_register_address_option_item);
  }
}
