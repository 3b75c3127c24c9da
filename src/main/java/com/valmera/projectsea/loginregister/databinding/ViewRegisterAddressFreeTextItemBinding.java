/*
 * Declares the views and bindable variables for the address free-text row: a root
 * ConstraintLayout, an EditText for the typed value and a TextView label. Static inflate and bind
 * helpers create or attach an instance for R.layout.view_register_address_free_text_item. The
 * abstract setters are left to the subclass, which stores each value and schedules a rebind, and
 * the getters return what those setters stored.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;

public abstract class ViewRegisterAddressFreeTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etAddressFreeTextItemValue;

  @NonNull
  public final TextView tvAddressFreeTextItemLabel;

  /**
   * Read during binding to decide whether the row is clickable and the EditText enabled; a null
   * value counts as false there.
   */
  @Bindable
  protected Boolean mIsItemEnable;

  @Bindable
  protected Boolean mIsOnFocus;

  /**
   * Supplies the label, placeholder and free-text value, and receives text typed into the EditText
   * back through the subclass listener.
   */
  @Bindable
  protected RegisterAddressOptionItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked by this binding.
   */
  public ViewRegisterAddressFreeTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etAddressFreeTextItemValue,
      TextView tvAddressFreeTextItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etAddressFreeTextItemValue = etAddressFreeTextItemValue;
    this.tvAddressFreeTextItemLabel = tvAddressFreeTextItemLabel;
  }

  /**
   * The subclass stores the value in mIsItemEnable and sets a dirty bit, so the next binding pass
   * applies it to the views.
   */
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
   * The non-deprecated overloads both fill in DataBindingUtil's default component and delegate to
   * the deprecated overloads below.
   */
  @NonNull
  public static ViewRegisterAddressFreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterAddressFreeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterAddressFreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated row is returned detached and
    // takes no layout params from a parent.
    return ViewDataBinding.<ViewRegisterAddressFreeTextItemBinding>inflateInternal(inflater, R.layout.view_register_address_free_text_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewRegisterAddressFreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRegisterAddressFreeTextItemBinding>inflateInternal(inflater, R.layout.view_register_address_free_text_item, root, attachToRoot, component);
  }

  public static ViewRegisterAddressFreeTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterAddressFreeTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ViewRegisterAddressFreeTextItemBinding)bind(component, view, R.layout.view_register_address_free_text_item);
  }
}
