/*
 * Declares the logo, title and description views of the existing-membership row, plus a bindable
 * item model whose setter a concrete subclass implements to apply values to those views. Instances
 * come from the static inflate overloads, which build the row from its layout, or from bind, which
 * wraps a view already inflated from that layout. The shorter overloads pass the default binding
 * component to the longer ones, which cast the library result to this type.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationExistingMembershipModel;

public abstract class ItemOneLoginMigrationExistingMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuLogo;

  /**
   * Exposed for callers to use directly; the concrete binding writes no item values to this view.
   */
  @NonNull
  public final TextView tvBuDesc;

  @NonNull
  public final TextView tvBuTitle;

  /**
   * Last value passed to setItem, possibly null, returned as it is by getItem.
   */
  @Bindable
  protected OneLoginMigrationExistingMembershipModel mItem;

  public ItemOneLoginMigrationExistingMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBuLogo, TextView tvBuDesc, TextView tvBuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuLogo = ivBuLogo;
    this.tvBuDesc = tvBuDesc;
    this.tvBuTitle = tvBuTitle;
  }

  public abstract void setItem(@Nullable OneLoginMigrationExistingMembershipModel item);

  @Nullable
  public OneLoginMigrationExistingMembershipModel getItem() {
    return mItem;
  }

  /**
   * A non-null root with attachToRoot false gives the row the parent's layout parameters without
   * adding it to that parent.
   */
  @NonNull
  public static ItemOneLoginMigrationExistingMembershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMigrationExistingMembershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOneLoginMigrationExistingMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_migration_existing_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneLoginMigrationExistingMembershipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row carries no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMigrationExistingMembershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOneLoginMigrationExistingMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_migration_existing_membership, null, false, component);
  }

  public static ItemOneLoginMigrationExistingMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneLoginMigrationExistingMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOneLoginMigrationExistingMembershipBinding)bind(component, view, R.layout.item_one_login_migration_existing_membership);
  }
}
