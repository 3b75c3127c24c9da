/*
 * Declares the typed handle for the mortgage information section of the review form. It exposes
 * two ConstraintLayouts, seven OneAppEditText fields and two title views as fields, plus two
 * bindable values, a MortgageInformationItem and a OneAppEditTextThemeModel. Instances come from
 * the inflate and bind factories for the view_al_buyer_review_form_mortgage_information layout.
 * Callers then set the item to fill the fields and the theme model to style them, and the
 * implementing class decides which views each change touches.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.MortgageInformationItem;

public abstract class ViewAlBuyerReviewFormMortgageInformationBinding extends ViewDataBinding {
  /**
   * This is the container whose visibility the implementing class toggles to show or hide the
   * other-provider field.
   */
  @NonNull
  public final ConstraintLayout clOtherSecondMortgageProvider;

  /**
   * The implementing class gives this view no data and finds it by its view id rather than through
   * binding work.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final OneAppEditText edtLoanAmount;

  @NonNull
  public final OneAppEditText edtLoanRatio;

  @NonNull
  public final OneAppEditText edtLoanTenor;

  @NonNull
  public final OneAppEditText edtOtherSecondMortgageProvider;

  @NonNull
  public final OneAppEditText edtPurchasePrice;

  @NonNull
  public final OneAppEditText edtSecondMortgage;

  /**
   * The implementing class shows this field only when the item reports a second mortgage.
   */
  @NonNull
  public final OneAppEditText edtSecondMortgageProvider;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, and it stays null until
   * set.
   */
  @Bindable
  protected MortgageInformationItem mItem;

  /**
   * Holds the last theme model passed to setThemeModel; it is null until one is set.
   */
  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  /**
   * Each view is passed separately, in the order the implementing class pulls them from its slots;
   * swapping two arguments of the same type would still compile but wire the wrong view.
   */
  public ViewAlBuyerReviewFormMortgageInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtherSecondMortgageProvider,
      ConstraintLayout clTitle, OneAppEditText edtLoanAmount, OneAppEditText edtLoanRatio,
      OneAppEditText edtLoanTenor, OneAppEditText edtOtherSecondMortgageProvider,
      OneAppEditText edtPurchasePrice, OneAppEditText edtSecondMortgage,
      OneAppEditText edtSecondMortgageProvider, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtherSecondMortgageProvider = clOtherSecondMortgageProvider;
    this.clTitle = clTitle;
    this.edtLoanAmount = edtLoanAmount;
    this.edtLoanRatio = edtLoanRatio;
    this.edtLoanTenor = edtLoanTenor;
    this.edtOtherSecondMortgageProvider = edtOtherSecondMortgageProvider;
    this.edtPurchasePrice = edtPurchasePrice;
    this.edtSecondMortgage = edtSecondMortgage;
    this.edtSecondMortgageProvider = edtSecondMortgageProvider;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can flag the item and rebind every edit text model and both
   * visibility rules.
   */
  public abstract void setItem(@Nullable MortgageInformationItem item);

  @Nullable
  public MortgageInformationItem getItem() {
    return mItem;
  }

  /**
   * Setting only the theme model restyles the seven edit texts without touching their models.
   */
  public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * view.
   */
  @NonNull
  public static ViewAlBuyerReviewFormMortgageInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormMortgageInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormMortgageInformationBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_mortgage_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default binding component.
   */
  @NonNull
  public static ViewAlBuyerReviewFormMortgageInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormMortgageInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormMortgageInformationBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_mortgage_information, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default binding component.
   */
  public static ViewAlBuyerReviewFormMortgageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAlBuyerReviewFormMortgageInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormMortgageInformationBinding)bind(component, view, R.layout.view_al_buyer_review_form_mortgage_information);
  }
}
