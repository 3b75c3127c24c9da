/*
 * Defines the typed view holder for a partner row: a card, an image filter view and a name text,
 * plus the item and theme model variables. The static inflate and bind overloads resolve to
 * R.layout.view_partners_list_item_kdp and cast the result to this type. Overloads without a
 * component pass DataBindingUtil's default. The subclass implements the setters and decides which
 * changes reach the views.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP;
import com.valmera.projectsea.partners.ui.theme.PartnersTheme;

public abstract class ViewPartnersListItemKdpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageFilterView ivPartner;

  @NonNull
  public final TextView tvPartnerName;

  /**
   * The partner shown in the row. getItem reads it and the subclass setItem writes it.
   */
  @Bindable
  protected PartnerListItemKDP.Item mItem;

  @Bindable
  protected PartnersTheme mThemeModel;

  /**
   * Each view reference is final and set once here from views already found in the inflated
   * layout.
   */
  public ViewPartnersListItemKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageFilterView ivPartner,
      TextView tvPartnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivPartner = ivPartner;
    this.tvPartnerName = tvPartnerName;
  }

  public abstract void setItem(@Nullable PartnerListItemKDP.Item item);

  @Nullable
  public PartnerListItemKDP.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable PartnersTheme themeModel);

  @Nullable
  public PartnersTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewPartnersListItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a given root still supplies layout params but the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPartnersListItemKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartnersListItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return (ViewPartnersListItemKdpBinding)inflateInternal(inflater, R.layout.view_partners_list_item_kdp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPartnersListItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewPartnersListItemKdpBinding)inflateInternal(inflater, R.layout.view_partners_list_item_kdp, root, attachToRoot, component);
  }

  public static ViewPartnersListItemKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartnersListItemKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view. The cast narrows
    // the result to this type.
    return (ViewPartnersListItemKdpBinding)bind(component, view, R.layout.view_partners_list_item_kdp);
  }
}
