/*
 * Holds typed references to the views of the residential address section layout, including a
 * nested binding for the same-address radio pair. It also holds the three bound variables that
 * drive those views. The constructor receives views that were already found and stores each one
 * once. The static inflate and bind methods create or attach a binding for
 * R.layout.view_al_residential_address_section and return it as this type. Setting a variable goes
 * through abstract setters left to a concrete subclass, while the getters only return the stored
 * field.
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

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public abstract class ViewAlResidentialAddressSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactAddress;

  @NonNull
  public final ConstraintLayout clOtherContactDistrict;

  @NonNull
  public final ConstraintLayout clOtherRelationship;

  @NonNull
  public final ConstraintLayout clOtherResidentialDistrict;

  /**
   * This is a binding object for an included layout rather than a plain view, and its own views
   * are reached through its fields.
   */
  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lySameAdddress;

  @NonNull
  public final OneAppEditText tvContactBuilding;

  @NonNull
  public final OneAppEditText tvContactDistrict;

  @NonNull
  public final OneAppEditText tvContactFlat;

  @NonNull
  public final OneAppEditText tvContactRelationship;

  @NonNull
  public final OneAppEditText tvContactStreet;

  @NonNull
  public final OneAppEditText tvOtherContactDistrict;

  @NonNull
  public final OneAppEditText tvOtherRelationship;

  @NonNull
  public final OneAppEditText tvOtherResidentialDistrict;

  @NonNull
  public final TextView tvResidentialAddressTitle;

  @NonNull
  public final OneAppEditText tvResidentialBuilding;

  @NonNull
  public final OneAppEditText tvResidentialDistrict;

  @NonNull
  public final OneAppEditText tvResidentialFlat;

  @NonNull
  public final OneAppEditText tvResidentialStreet;

  /**
   * These three fields are null until assigned. Within this class they are only read, by the
   * getters below.
   */
  @Bindable
  protected ApplicantInfoItem.ResidentialAddressData mDataModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected TwiceRadioBtnTheme mTwiceRadioBtnTheme;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
   * views arrive already looked up, in the parameter order shown, and each one is stored as given.
   */
  public ViewAlResidentialAddressSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContactAddress,
      ConstraintLayout clOtherContactDistrict, ConstraintLayout clOtherRelationship,
      ConstraintLayout clOtherResidentialDistrict,
      ViewRegisterFormTwiceRadioBtnBinding lySameAdddress, OneAppEditText tvContactBuilding,
      OneAppEditText tvContactDistrict, OneAppEditText tvContactFlat,
      OneAppEditText tvContactRelationship, OneAppEditText tvContactStreet,
      OneAppEditText tvOtherContactDistrict, OneAppEditText tvOtherRelationship,
      OneAppEditText tvOtherResidentialDistrict, TextView tvResidentialAddressTitle,
      OneAppEditText tvResidentialBuilding, OneAppEditText tvResidentialDistrict,
      OneAppEditText tvResidentialFlat, OneAppEditText tvResidentialStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactAddress = clContactAddress;
    this.clOtherContactDistrict = clOtherContactDistrict;
    this.clOtherRelationship = clOtherRelationship;
    this.clOtherResidentialDistrict = clOtherResidentialDistrict;
    this.lySameAdddress = lySameAdddress;
    this.tvContactBuilding = tvContactBuilding;
    this.tvContactDistrict = tvContactDistrict;
    this.tvContactFlat = tvContactFlat;
    this.tvContactRelationship = tvContactRelationship;
    this.tvContactStreet = tvContactStreet;
    this.tvOtherContactDistrict = tvOtherContactDistrict;
    this.tvOtherRelationship = tvOtherRelationship;
    this.tvOtherResidentialDistrict = tvOtherResidentialDistrict;
    this.tvResidentialAddressTitle = tvResidentialAddressTitle;
    this.tvResidentialBuilding = tvResidentialBuilding;
    this.tvResidentialDistrict = tvResidentialDistrict;
    this.tvResidentialFlat = tvResidentialFlat;
    this.tvResidentialStreet = tvResidentialStreet;
  }

  /**
   * This is declared abstract, so the concrete binding class supplies how the address model is
   * stored and applied to the views.
   */
  public abstract void setDataModel(@Nullable ApplicantInfoItem.ResidentialAddressData dataModel);

  @Nullable
  public ApplicantInfoItem.ResidentialAddressData getDataModel() {
    return mDataModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme twiceRadioBtnTheme);

  @Nullable
  public TwiceRadioBtnTheme getTwiceRadioBtnTheme() {
    return mTwiceRadioBtnTheme;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ViewAlResidentialAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached, and its root layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ViewAlResidentialAddressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidentialAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument overload.
    return ViewDataBinding.<ViewAlResidentialAddressSectionBinding>inflateInternal(inflater, R.layout.view_al_residential_address_section, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlResidentialAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where inflateInternal inflates the fixed layout and builds
    // the matching binding for it.
    return ViewDataBinding.<ViewAlResidentialAddressSectionBinding>inflateInternal(inflater, R.layout.view_al_residential_address_section, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout; it takes the default component.
   */
  public static ViewAlResidentialAddressSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidentialAddressSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // then cast to this type.
    return (ViewAlResidentialAddressSectionBinding)bind(component, view, R.layout.view_al_residential_address_section);
  }
}
