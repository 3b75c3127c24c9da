/*
 * Exposes the views of the selected-mortgage-plan review section, a document list and two
 * headings, along with a bindable MortgagePlan item. Callers get the concrete subclass through
 * inflate or bind. Every overload uses the same layout resource and, when no component is given,
 * the default binding component. The subclass implements setItem and applies the fixed heading
 * styling.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem;

@SuppressWarnings("unchecked")
public abstract class ViewAlBuyerReviewFormDocumentMortgagePlanBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final TextView tvPLanSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getItem and written only by the subclass setter, so it is null until setItem or
   * setVariable runs.
   */
  @Bindable
  protected ALBuyerReviewFormDocumentItem.MortgagePlan mItem;

  /**
   * The subclass passes the views in this order: list, selected-plan heading, then title.
   */
  public ViewAlBuyerReviewFormDocumentMortgagePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDocument, TextView tvPLanSelected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocument = rvDocument;
    this.tvPLanSelected = tvPLanSelected;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides what storing the item does.
   */
  public abstract void setItem(
      @Nullable ALBuyerReviewFormDocumentItem.MortgagePlan item);

  @Nullable
  public ALBuyerReviewFormDocumentItem.MortgagePlan getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the section is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentMortgagePlanBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_mortgage_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentMortgagePlanBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_mortgage_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this section layout. The cast in the two-argument overload
   * assumes that layout.
   */
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerReviewFormDocumentMortgagePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormDocumentMortgagePlanBinding)bind(component, view, R.layout.view_al_buyer_review_form_document_mortgage_plan);
  }
}
