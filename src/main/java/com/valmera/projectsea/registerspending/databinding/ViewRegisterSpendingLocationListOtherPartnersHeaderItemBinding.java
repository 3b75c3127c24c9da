/*
 * Holds the two text views of the other-partners header row and the header item they show, and
 * creates instances from the row's layout. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component on to the overload that takes one. Those overloads
 * reach ViewDataBinding's inflateInternal or bind with the same layout id. The abstract setItem is
 * where a subclass stores the item and schedules the views to update. getItem only returns the
 * stored value, which stays null until setItem is called.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;

public abstract class ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOtherPartnersTitle;

  @NonNull
  public final TextView tvOtherPartnersToggle;

  @Bindable
  protected RegisterSpendingLocationListItem.OtherPartnersHeader mItem;

  /**
   * The two views arrive already found in the inflated layout; the subclass supplies them along
   * with the count of observed local fields.
   */
  public ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvOtherPartnersTitle,
      TextView tvOtherPartnersToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOtherPartnersTitle = tvOtherPartnersTitle;
    this.tvOtherPartnersToggle = tvOtherPartnersToggle;
  }

  public abstract void setItem(@Nullable RegisterSpendingLocationListItem.OtherPartnersHeader item);

  @Nullable
  public RegisterSpendingLocationListItem.OtherPartnersHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_other_partners_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must add it to a view group itself.
    return ViewDataBinding.<ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_other_partners_header_item, null, false, component);
  }

  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding)bind(component, view, R.layout.view_register_spending_location_list_other_partners_header_item);
  }
}
