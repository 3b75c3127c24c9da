/*
 * Declares the binding type for an address list row with a section text and an item text, both
 * driven by one PersonalInfoALAddressItem. The static factories inflate or bind the
 * view_personal_info_al_address_list_item layout, using DataBindingUtil's default component when
 * none is given. The subclass implements setItem and the view updates.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonalInfoALAddressItem;

public abstract class ViewPersonalInfoAlAddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSession;

  /**
   * Set through the subclass's setItem; getItem returns it as stored, possibly null.
   */
  @Bindable
  protected PersonalInfoALAddressItem mItem;

  public ViewPersonalInfoAlAddressListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem, TextView tvSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.tvSession = tvSession;
  }

  /**
   * Implementations must store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable PersonalInfoALAddressItem item);

  @Nullable
  public PersonalInfoALAddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewPersonalInfoAlAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPersonalInfoAlAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPersonalInfoAlAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPersonalInfoAlAddressListItemBinding>inflateInternal(inflater, R.layout.view_personal_info_al_address_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPersonalInfoAlAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonalInfoAlAddressListItemBinding>inflateInternal(inflater, R.layout.view_personal_info_al_address_list_item, root, attachToRoot, component);
  }

  public static ViewPersonalInfoAlAddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonalInfoAlAddressListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ViewPersonalInfoAlAddressListItemBinding)bind(component, view, R.layout.view_personal_info_al_address_list_item);
  }
}
