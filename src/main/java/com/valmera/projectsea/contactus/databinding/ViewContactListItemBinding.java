/*
 * Exposes the phone-number TextView of a single contact list row and two bindable variables, a
 * theme model and the ContactItem shown. The setters are abstract and the getters return the last
 * value stored. The inflate and bind overloads all resolve through
 * R.layout.view_contact_list_item. For a list row, the three-argument inflate with the
 * RecyclerView as root and attachToRoot false gives the row the parent's layout parameters without
 * adding it.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.contactus.R;
import com.valmera.projectsea.contactus.main.model.ContactItem;
import com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel;

public abstract class ViewContactListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactUsPhone;

  @Bindable
  protected ContactUsThemeModel mThemeModel;

  @Bindable
  protected ContactItem mItem;

  /**
   * Takes the located TextView; _localFieldCount is passed on as the number of observable slots
   * the subclass watches.
   */
  public ViewContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContactUsPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactUsPhone = tvContactUsPhone;
  }

  public abstract void setThemeModel(@Nullable ContactUsThemeModel themeModel);

  @Nullable
  public ContactUsThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable ContactItem item);

  @Nullable
  public ContactItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The runtime creates the concrete binding that matches view_contact_list_item.
    return ViewDataBinding.<ViewContactListItemBinding>inflateInternal(inflater, R.layout.view_contact_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewContactListItemBinding>inflateInternal(inflater, R.layout.view_contact_list_item, null, false, _bindingComponent);
  }

  public static ViewContactListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from view_contact_list_item.
    return (ViewContactListItemBinding)bind(_bindingComponent, view, R.layout.view_contact_list_item);
  }
}
