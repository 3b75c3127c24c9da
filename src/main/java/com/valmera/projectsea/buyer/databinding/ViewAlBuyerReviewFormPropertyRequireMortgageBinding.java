/*
 * Declares the typed view fields and bindable variables for the mortgage property layout, along
 * with static factories that inflate the layout or bind an existing view. A concrete subclass
 * implements the two setters, and the getters return the protected fields that those setters
 * assign. The non-deprecated inflate and bind overloads pass the default component from
 * DataBindingUtil on to the deprecated overloads. Those overloads call ViewDataBinding with this
 * layout's resource id.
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

public abstract class ViewAlBuyerReviewFormPropertyRequireMortgageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout clCarParkLotInfo;

  @NonNull
  public final OneAppEditText edtAddress;

  @NonNull
  public final OneAppEditText edtCarParkLot;

  @NonNull
  public final OneAppEditText edtFloor;

  @NonNull
  public final OneAppEditText edtParkingInfo;

  @NonNull
  public final OneAppEditText edtPhase;

  @NonNull
  public final TextView tvTitle;

  // variables
  @Bindable
  protected ALBuyerReviewFormItem.PropertyRequireMortgageItem mItem;

  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  public ViewAlBuyerReviewFormPropertyRequireMortgageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clCarParkLotInfo,
      OneAppEditText edtAddress, OneAppEditText edtCarParkLot, OneAppEditText edtFloor,
      OneAppEditText edtParkingInfo, OneAppEditText edtPhase, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarParkLotInfo = clCarParkLotInfo;
    this.edtAddress = edtAddress;
    this.edtCarParkLot = edtCarParkLot;
    this.edtFloor = edtFloor;
    this.edtParkingInfo = edtParkingInfo;
    this.edtPhase = edtPhase;
    // All view fields are final and are assigned once here from the array that the subclass's
    // constructor maps.
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can both store the value and mark the item part dirty for
   * the next pass.
   */
  public abstract void setItem(@Nullable ALBuyerReviewFormItem.PropertyRequireMortgageItem item);

  @Nullable
  public ALBuyerReviewFormItem.PropertyRequireMortgageItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormPropertyRequireMortgageBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_property_require_mortgage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormPropertyRequireMortgageBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_property_require_mortgage, null, false, component);
  }

  @Deprecated
  public static ViewAlBuyerReviewFormPropertyRequireMortgageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ViewAlBuyerReviewFormPropertyRequireMortgageBinding)bind(component, view, R.layout.view_al_buyer_review_form_property_require_mortgage);
  }
}
