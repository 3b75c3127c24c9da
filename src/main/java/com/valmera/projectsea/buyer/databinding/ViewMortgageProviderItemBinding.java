/*
 * Declares the view fields and the bindable MortgageProviderItem for the mortgage-provider card
 * layout, plus static helpers that inflate view_mortgage_provider_item or bind a view already
 * inflated from it. The constructor only stores the views it is given. Subclasses implement
 * setItem and drive the view updates, while getItem reads back the last stored item. The inflate
 * and bind overloads that take no component argument fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem;

public abstract class ViewMortgageProviderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clViewDetail;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final Guideline vertical;

  @Bindable
  protected MortgageProviderItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; every view
   * argument is stored exactly as passed, with no lookup here.
   */
  public ViewMortgageProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRoot, ConstraintLayout clBanner, ConstraintLayout clSelect,
      ConstraintLayout clViewDetail, ImageView ivSelected, TextView tvSelect, TextView tvStatus,
      TextView tvTitle, TextView tvViewDetail, Guideline vertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.clBanner = clBanner;
    this.clSelect = clSelect;
    this.clViewDetail = clViewDetail;
    this.ivSelected = ivSelected;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
    this.vertical = vertical;
  }

  /**
   * An implementation must store the item in mItem and schedule a rebind for the views to change.
   */
  public abstract void setItem(@Nullable MortgageProviderItem item);

  /**
   * Returns whatever setItem last stored, which is null before any call.
   */
  @Nullable
  public MortgageProviderItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ViewMortgageProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMortgageProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_mortgage_provider_item through inflateInternal and returns the binding
   * for the new root; attachToRoot decides whether the view is added to root.
   */
  @Deprecated
  @NonNull
  public static ViewMortgageProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMortgageProviderItemBinding>inflateInternal(inflater, R.layout.view_mortgage_provider_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not placed in any
   * ViewGroup.
   */
  @Deprecated
  @NonNull
  public static ViewMortgageProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMortgageProviderItemBinding>inflateInternal(inflater, R.layout.view_mortgage_provider_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ViewMortgageProviderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_mortgage_provider_item.
   */
  @Deprecated
  public static ViewMortgageProviderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMortgageProviderItemBinding)bind(component, view, R.layout.view_mortgage_provider_item);
  }
}
