/*
 * Holds typed references to the financial information section of the applicant form: two
 * constraint-layout containers, nine edit texts and a title. It also holds an item and a theme
 * model bound to them. Static factories inflate or bind
 * view_al_buyer_review_form_applicant_info_financial_info. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads that name the layout
 * resource. Storing the models is left to a subclass through the abstract setters, and the getters
 * return the protected fields unchanged.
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
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem;

public abstract class ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor, so it refers to the
   * view found when the layout was inflated or bound.
   */
  @NonNull
  public final ConstraintLayout clOutStandingLoan;

  @NonNull
  public final ConstraintLayout clOutStandingMortgageLoan;

  @NonNull
  public final OneAppEditText edtCreditCardLoan;

  @NonNull
  public final OneAppEditText edtLoanMonthlyIncome;

  @NonNull
  public final OneAppEditText edtNumOfMortgageLoan;

  @NonNull
  public final OneAppEditText edtOutStandingLoan;

  @NonNull
  public final OneAppEditText edtOutStandingMortgage;

  @NonNull
  public final OneAppEditText edtOverseaMonthlyIncome;

  @NonNull
  public final OneAppEditText edtPersonalInstalmentLoan;

  @NonNull
  public final OneAppEditText edtSecureRevolvingLoan;

  @NonNull
  public final OneAppEditText edtTotalMonthlyRepayment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass setter stores one; getThemeModel returns it as-is.
   */
  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  /**
   * Holds the ApplicantFinancialInformationItem; it stays null until a subclass's setItem stores
   * one.
   */
  @Bindable
  protected ALBuyerReviewFormItem.ApplicantFinancialInformationItem mItem;

  /**
   * The twelve views must arrive in the order of this parameter list, which is alphabetical by
   * field name. Swapping two OneAppEditText arguments would still compile but fill the wrong
   * fields.
   */
  public ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clOutStandingLoan,
      ConstraintLayout clOutStandingMortgageLoan, OneAppEditText edtCreditCardLoan,
      OneAppEditText edtLoanMonthlyIncome, OneAppEditText edtNumOfMortgageLoan,
      OneAppEditText edtOutStandingLoan, OneAppEditText edtOutStandingMortgage,
      OneAppEditText edtOverseaMonthlyIncome, OneAppEditText edtPersonalInstalmentLoan,
      OneAppEditText edtSecureRevolvingLoan, OneAppEditText edtTotalMonthlyRepayment,
      TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOutStandingLoan = clOutStandingLoan;
    this.clOutStandingMortgageLoan = clOutStandingMortgageLoan;
    this.edtCreditCardLoan = edtCreditCardLoan;
    this.edtLoanMonthlyIncome = edtLoanMonthlyIncome;
    this.edtNumOfMortgageLoan = edtNumOfMortgageLoan;
    this.edtOutStandingLoan = edtOutStandingLoan;
    this.edtOutStandingMortgage = edtOutStandingMortgage;
    this.edtOverseaMonthlyIncome = edtOverseaMonthlyIncome;
    this.edtPersonalInstalmentLoan = edtPersonalInstalmentLoan;
    this.edtSecureRevolvingLoan = edtSecureRevolvingLoan;
    this.edtTotalMonthlyRepayment = edtTotalMonthlyRepayment;
    this.tvTitle = tvTitle;
  }

  /**
   * One theme model is declared for the whole section; how it reaches each edit text is up to the
   * subclass.
   */
  public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable ALBuyerReviewFormItem.ApplicantFinancialInformationItem item);

  @Nullable
  public ALBuyerReviewFormItem.ApplicantFinancialInformationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The only overload here that honours the caller's parent and attachToRoot choice while naming
    // the layout resource.
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_financial_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not attached.
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_financial_info, null, false, component);
  }

  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding.bind for this layout's resource id and casts the result to this binding
    // type.
    return (ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_info_financial_info);
  }
}
