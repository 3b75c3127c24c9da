/*
 * Holds typed references to the views of the view_al_buyer_review_form_applicant_info_bottom
 * layout, which is a single confirm button, plus the two models bound to it. It also offers static
 * factories that inflate or bind that layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which are the ones
 * that name the layout resource. Storing the models is left to a subclass through the abstract
 * setters, and the getters here return the protected fields unchanged.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerReviewFormApplicantInfoBottomBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  /**
   * Returned as-is by getThemeModel; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected OneAppButtonThemeModel mThemeModel;

  /**
   * Read back by getButtonDisplayModel and pushed into btnConfirm by the subclass's binding pass.
   */
  @Bindable
  protected OneAppButtonDisplayModel mButtonDisplayModel;

  /**
   * btnConfirm must be the button already found in the inflated view tree, because the field is
   * final and set only here.
   */
  public ViewAlBuyerReviewFormApplicantInfoBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setThemeModel(@Nullable OneAppButtonThemeModel themeModel);

  @Nullable
  public OneAppButtonThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setButtonDisplayModel(@Nullable OneAppButtonDisplayModel buttonDisplayModel);

  @Nullable
  public OneAppButtonDisplayModel getButtonDisplayModel() {
    return mButtonDisplayModel;
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoBottomBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is left detached for the
    // caller to add.
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoBottomBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_bottom, null, false, component);
  }

  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding.bind for this layout's resource id and casts the result to this binding
    // type.
    return (ViewAlBuyerReviewFormApplicantInfoBottomBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_info_bottom);
  }
}
