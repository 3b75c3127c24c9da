/*
 * Declares three views of the mobile-select row, the ImageView cbx and the TextViews tvEmail and
 * tvFromBu, together with a bindable OneLoginSelectEmailItem whose setter a concrete subclass must
 * implement. Instances come from the static inflate overloads, which build the row from its
 * layout, or from bind, which wraps a view already inflated from that layout. The shorter
 * overloads pass the default binding component to the longer ones, which cast the library result
 * to this type.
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
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem;

public abstract class ItemOneLoginMigrationMobileSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFromBu;

  /**
   * Last value stored by setItem, possibly null; getItem hands back this same reference.
   */
  @Bindable
  protected OneLoginSelectEmailItem mItem;

  public ItemOneLoginMigrationMobileSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbx, TextView tvEmail, TextView tvFromBu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.tvEmail = tvEmail;
    this.tvFromBu = tvFromBu;
  }

  public abstract void setItem(@Nullable OneLoginSelectEmailItem item);

  @Nullable
  public OneLoginSelectEmailItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, a non-null root still provides layout parameters to the inflated row
   * without adding it to that parent.
   */
  @NonNull
  public static ItemOneLoginMigrationMobileSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMigrationMobileSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOneLoginMigrationMobileSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_migration_mobile_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneLoginMigrationMobileSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated row has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneLoginMigrationMobileSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOneLoginMigrationMobileSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_login_migration_mobile_select, null, false, component);
  }

  public static ItemOneLoginMigrationMobileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library bind to this type, using the caller's component instead of the
   * default one.
   */
  @Deprecated
  public static ItemOneLoginMigrationMobileSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOneLoginMigrationMobileSelectBinding)bind(component, view, R.layout.item_one_login_migration_mobile_select);
  }
}
