/*
 * Declares the binding type for the item_al_mortgage_application_plan layout: a Guideline view
 * field and an ALMortgageApplicationPlansItem kept in mItem, which subclasses write through
 * setItem. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base
 * bind call with that layout id, and casts the result to this type. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem;

public abstract class ItemAlMortgageApplicationPlanBinding extends ViewDataBinding {
  @NonNull
  public final Guideline vertical;

  @Bindable
  protected ALMortgageApplicationPlansItem mItem;

  public ItemAlMortgageApplicationPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline vertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vertical = vertical;
  }

  /**
   * Implementations store the item and request a rebind, so the views show it only once
   * executeBindings runs.
   */
  public abstract void setItem(@Nullable ALMortgageApplicationPlansItem item);

  @Nullable
  public ALMortgageApplicationPlansItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlMortgageApplicationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlMortgageApplicationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlMortgageApplicationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated view is returned detached.
    return ViewDataBinding.<ItemAlMortgageApplicationPlanBinding>inflateInternal(inflater, R.layout.item_al_mortgage_application_plan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlMortgageApplicationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlMortgageApplicationPlanBinding>inflateInternal(inflater, R.layout.item_al_mortgage_application_plan, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static ItemAlMortgageApplicationPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlMortgageApplicationPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlMortgageApplicationPlanBinding)bind(component, view, R.layout.item_al_mortgage_application_plan);
  }
}
