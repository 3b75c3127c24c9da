/*
 * Declares the typed binding for the applicant-information layout. It holds final fields for a
 * title container, eight OneAppEditText inputs and three TextViews, plus the two @Bindable
 * variables item and themeModel. A subclass implements setItem and setThemeModel and performs the
 * view updates. The static inflate and bind factories create or attach an instance for the layout
 * resource. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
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

public abstract class ViewAlBuyerReviewFormApplicantInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final OneAppEditText edtCHName;

  @NonNull
  public final OneAppEditText edtDateOfBirth;

  @NonNull
  public final OneAppEditText edtENGName;

  @NonNull
  public final OneAppEditText edtHKID;

  @NonNull
  public final OneAppEditText edtIDType;

  @NonNull
  public final OneAppEditText edtNationality;

  @NonNull
  public final OneAppEditText edtNationalityOther;

  @NonNull
  public final OneAppEditText edtPassportCountry;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem and returned by getItem; it is protected so the subclass's
   * executeBindings can read it directly.
   */
  @Bindable
  protected ALBuyerReviewFormItem.ApplicantInfoItem mItem;

  /**
   * Holds the theme applied to every input; written by setThemeModel and returned by
   * getThemeModel.
   */
  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  /**
   * Receives each view already located by the subclass and stores it; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public ViewAlBuyerReviewFormApplicantInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, OneAppEditText edtCHName,
      OneAppEditText edtDateOfBirth, OneAppEditText edtENGName, OneAppEditText edtHKID,
      OneAppEditText edtIDType, OneAppEditText edtNationality, OneAppEditText edtNationalityOther,
      OneAppEditText edtPassportCountry, TextView tvDesc, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.edtCHName = edtCHName;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtENGName = edtENGName;
    this.edtHKID = edtHKID;
    this.edtIDType = edtIDType;
    this.edtNationality = edtNationality;
    this.edtNationalityOther = edtNationalityOther;
    this.edtPassportCountry = edtPassportCountry;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit and asks for a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ALBuyerReviewFormItem.ApplicantInfoItem Item);

  @Nullable
  public ALBuyerReviewFormItem.ApplicantInfoItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(
      @Nullable OneAppEditTextThemeModel ThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Inflates the layout with the default component. root may be null, and attachToRoot has
   * LayoutInflater's meaning.
   */
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ViewAlBuyerReviewFormApplicantInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to inflateInternal with this layout's resource id; the generic argument types the
   * result.
   */
  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInformationBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_information, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInformationBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_information, null, false, component);
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast. The layout id is passed so
   * that bind can choose the binding for that layout.
   */
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormApplicantInformationBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_information);
  }
}
