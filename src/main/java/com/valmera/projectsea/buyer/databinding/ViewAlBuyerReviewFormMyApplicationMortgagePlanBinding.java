/*
 * Declares the typed handle for the mortgage plan part of the review form, exposing a single
 * RecyclerView and no bindable variables. Callers get an instance through the inflate or bind
 * factories for the view_al_buyer_review_form_my_application_mortgage_plan layout. They then set
 * up the list themselves, since nothing here supplies an adapter or data.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding extends ViewDataBinding {
  /**
   * This is the only view this handle exposes, and this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvDocument;

  /**
   * Receives the RecyclerView located by the implementing class and passes the local field count
   * to ViewDataBinding.
   */
  public ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocument = rvDocument;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_mortgage_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_mortgage_plan, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating one, using the default
   * binding component.
   */
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding)bind(component, view, R.layout.view_al_buyer_review_form_my_application_mortgage_plan);
  }
}
