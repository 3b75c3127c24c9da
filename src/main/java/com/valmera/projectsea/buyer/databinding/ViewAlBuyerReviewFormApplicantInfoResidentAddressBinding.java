/*
 * Declares the view references and the two bindable variables for the resident-address section of
 * a buyer review form. It also offers static factories that inflate this layout or bind an
 * existing view of it. The constructor receives three ConstraintLayout containers, thirteen
 * OneAppEditText fields and a title TextView, and stores each in a final field. setItem and
 * setThemeModel are abstract, so pushing values into views is left to a concrete subclass, while
 * the getters only return the protected fields. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so a binding never swaps views and
   * callers can keep these references for its whole lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCorResponDenceAddressDistrictOther;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDistrictOther;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRelationShipOther;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtBuildingEstate;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtContactAddress;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressBuildingEstate;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressDistrict;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressDistrictOther;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressFlatFloorBlock;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressStreetDistrict;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtDistrict;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtDistrictOther;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtFlatFloorBlock;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtRelationShip;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtRelationShipOther;

  @NonNull
  public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtStreetDistrict;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until a subclass setter assigns it; getItem returns the stored reference itself.
   */
  @Bindable
  protected com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantResidentAddressItem mItem;

  /**
   * Same lifecycle as mItem: it stays null until setThemeModel is implemented and called, and
   * getThemeModel hands back the stored reference.
   */
  @Bindable
  protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mThemeModel;

  /**
   * The parameter order must match the order a subclass passes views. All three ConstraintLayouts
   * share one type and all thirteen OneAppEditText fields share another, so a swapped argument
   * would still compile and silently wire the wrong view. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable local fields tracked.
   */
  public ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCorResponDenceAddressDistrictOther,
      androidx.constraintlayout.widget.ConstraintLayout clDistrictOther,
      androidx.constraintlayout.widget.ConstraintLayout clRelationShipOther,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtBuildingEstate,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtContactAddress,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressBuildingEstate,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressDistrict,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressDistrictOther,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressFlatFloorBlock,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtCorResponDenceAddressStreetDistrict,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtDistrict,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtDistrictOther,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtFlatFloorBlock,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtRelationShip,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtRelationShipOther,
      com.valmera.projectsea.base.ui.edittext.OneAppEditText edtStreetDistrict,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCorResponDenceAddressDistrictOther = clCorResponDenceAddressDistrictOther;
    this.clDistrictOther = clDistrictOther;
    this.clRelationShipOther = clRelationShipOther;
    this.edtBuildingEstate = edtBuildingEstate;
    this.edtContactAddress = edtContactAddress;
    this.edtCorResponDenceAddressBuildingEstate = edtCorResponDenceAddressBuildingEstate;
    this.edtCorResponDenceAddressDistrict = edtCorResponDenceAddressDistrict;
    this.edtCorResponDenceAddressDistrictOther = edtCorResponDenceAddressDistrictOther;
    this.edtCorResponDenceAddressFlatFloorBlock = edtCorResponDenceAddressFlatFloorBlock;
    this.edtCorResponDenceAddressStreetDistrict = edtCorResponDenceAddressStreetDistrict;
    this.edtDistrict = edtDistrict;
    this.edtDistrictOther = edtDistrictOther;
    this.edtFlatFloorBlock = edtFlatFloorBlock;
    this.edtRelationShip = edtRelationShip;
    this.edtRelationShipOther = edtRelationShipOther;
    this.edtStreetDistrict = edtStreetDistrict;
    this.tvTitle = tvTitle;
  }

  /**
   * No body here, so what a new item does to the views depends entirely on the subclass; the
   * getter below cannot tell whether a rebind has run yet.
   */
  public abstract void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantResidentAddressItem item);

  @Nullable
  public com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantResidentAddressItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel);

  @Nullable
  public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Shortcut for callers without a parent: the default component is filled in and the two-argument
   * overload below inflates with no parent.
   */
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater applies no container layout params
    // to the root; use the ViewGroup overload when the target parent is known.
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_resident_address, null, false, component);
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides attachment; with attachToRoot true the inflated root is added to root as
    // well as returned in the binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_resident_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding to build for the view, and the result is
    // cast to this abstract type.
    return (ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_info_resident_address);
  }
}
