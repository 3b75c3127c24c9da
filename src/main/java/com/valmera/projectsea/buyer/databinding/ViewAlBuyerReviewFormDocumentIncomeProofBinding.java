/*
 * Holds typed references to the views of the income-proof review layout and to the two values it
 * displays: an IncomeProof item and an edit-text theme model. The concrete subclass supplies the
 * setters and the logic that writes these values into the views. This type gives callers fixed
 * view fields and static factories. Each inflate and bind overload ends in ViewDataBinding with
 * the same layout resource, so the caller gets the concrete subclass without naming it.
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

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem;

@SuppressWarnings("unchecked")
public abstract class ViewAlBuyerReviewFormDocumentIncomeProofBinding extends ViewDataBinding {

  @NonNull
  public final OneAppEditText edtProofAs;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final TextView tvDocumentUpload;

  @NonNull
  public final TextView tvIncomeProof;

  /**
   * Returned by getItem and written only by the subclass setter, so it stays null until setItem or
   * setVariable runs.
   */
  @Bindable
  protected ALBuyerReviewFormDocumentItem.IncomeProof mItem;

  /**
   * Returned by getThemeModel and handed to the edit text by the subclass; null until a setter
   * runs.
   */
  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  /**
   * Receives views the subclass has already collected from the inflated hierarchy. The local field
   * count goes to the base class, and the subclass passes 0 because none of its values are
   * observed.
   */
  public ViewAlBuyerReviewFormDocumentIncomeProofBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppEditText edtProofAs, RecyclerView rvDocument,
      TextView tvDocumentUpload, TextView tvIncomeProof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtProofAs = edtProofAs;
    this.rvDocument = rvDocument;
    this.tvDocumentUpload = tvDocumentUpload;
    this.tvIncomeProof = tvIncomeProof;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind in one call.
   */
  public abstract void setItem(
      @Nullable ALBuyerReviewFormDocumentItem.IncomeProof item);

  @Nullable
  public ALBuyerReviewFormDocumentItem.IncomeProof getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentIncomeProofBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_income_proof, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentIncomeProofBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_income_proof, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast in the two-argument overload
   * assumes the view really comes from that layout resource.
   */
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerReviewFormDocumentIncomeProofBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormDocumentIncomeProofBinding)bind(component, view, R.layout.view_al_buyer_review_form_document_income_proof);
  }
}
