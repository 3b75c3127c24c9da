/*
 * Defines the typed view holder for the empty-list row. It exposes the row's image and text views
 * as fields, keeps the item and theme model variables, and offers static factories. Each inflate
 * and bind overload ends in inflateInternal or the superclass bind with
 * R.layout.view_partners_list_item_empty_kdp and casts the result to this type. The subclass
 * decides how the stored variables reach the views.
 */
package com.valmera.projectsea.partners.databinding;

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

import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP;
import com.valmera.projectsea.partners.ui.theme.PartnersTheme;

public abstract class ViewPartnersListItemEmptyKdpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the row's data for getItem; only the subclass setter writes it.
   */
  @Bindable
  protected PartnerListItemKDP.EmptyList mItem;

  @Bindable
  protected PartnersTheme mThemeModel;

  /**
   * The views arrive already located in the inflated layout and are fixed for the life of the
   * binding. _localFieldCount is the number of observable fields the subclass watches.
   */
  public ViewPartnersListItemEmptyKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setItem(@Nullable PartnerListItemKDP.EmptyList item);

  @Nullable
  public PartnerListItemKDP.EmptyList getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable PartnersTheme themeModel);

  @Nullable
  public PartnersTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewPartnersListItemEmptyKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and then defer
    // to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPartnersListItemEmptyKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, so no parent layout params are applied to its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartnersListItemEmptyKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks the layout to inflate, and the cast narrows the general binding to this
    // type.
    return (ViewPartnersListItemEmptyKdpBinding)inflateInternal(inflater, R.layout.view_partners_list_item_empty_kdp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPartnersListItemEmptyKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewPartnersListItemEmptyKdpBinding)inflateInternal(inflater, R.layout.view_partners_list_item_empty_kdp, root, attachToRoot, component);
  }

  public static ViewPartnersListItemEmptyKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartnersListItemEmptyKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to create for an existing view. The cast
    // narrows the result.
    return (ViewPartnersListItemEmptyKdpBinding)bind(component, view, R.layout.view_partners_list_item_empty_kdp);
  }
}
