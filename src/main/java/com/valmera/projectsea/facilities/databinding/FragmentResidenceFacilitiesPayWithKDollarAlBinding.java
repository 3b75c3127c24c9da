/*
 * Gives a fragment typed access to the views of the pay-with-K-dollar layout and to the six
 * variables that layout binds. A caller gets an instance from an inflate overload, or from bind on
 * a view that already holds this layout. It then passes in the view model and the action bar,
 * loading, edit-text and button models through the set methods, and the get methods read them
 * back. The set methods are abstract, so a subclass does the storing and any view refresh. Each
 * view field is fixed once in the constructor and never reassigned.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel;

public abstract class FragmentResidenceFacilitiesPayWithKDollarAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Barrier barrierTopFieldLine;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ConstraintLayout clFacilityInfo;

  @NonNull
  public final ConstraintLayout clKdpBottom;

  @NonNull
  public final ImageView ivKdpCard;

  @NonNull
  public final ImageView ivKdpLogo1;

  @NonNull
  public final ImageView ivKdpLogo2;

  @NonNull
  public final ImageFilterView ivThumbnailImage;

  @NonNull
  public final View line;

  /**
   * sv is a NestedScrollView, which holds a single direct child. The layout decides which of the
   * views below sit inside it.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemVenue;

  @NonNull
  public final TextView tvKDollarsConversionRemark;

  @NonNull
  public final TextView tvKdpUserDollar;

  @NonNull
  public final TextView tvKdpUserName;

  @NonNull
  public final TextView tvKdpUserPhone;

  @NonNull
  public final TextView tvKdpUserUsedDollar;

  @NonNull
  public final TextView tvSettleBy;

  @NonNull
  public final TextView tvTimePeriod;

  /**
   * verticalBarrier is a second Barrier next to barrierTopFieldLine. Each one sits at the furthest
   * edge of the views it references, so it shifts when their text length changes.
   */
  @NonNull
  public final Barrier verticalBarrier;

  @NonNull
  public final View vfieldLine;

  /**
   * Three info rows share the nested binding type
   * ViewFacilitiesMyBookingDetailDisplayInfoItemBinding. Each row is held in its own field and
   * reached through it to fill that row's views.
   */
  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPriceInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPropertyInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewReferenceInfo;

  /**
   * Bindable variables begin as null. The getters below return whatever is stored here unchanged.
   */
  @Bindable
  protected ResidenceFacilitiesPayWithKDollarsViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Holds the theme model for edit-text pickers. This binding has six variables, one more than the
   * my-booking detail binding.
   */
  @Bindable
  protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  public FragmentResidenceFacilitiesPayWithKDollarAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, Barrier barrierTopFieldLine,
      OneAppButton btnReserve, ConstraintLayout clFacilityInfo, ConstraintLayout clKdpBottom,
      ImageView ivKdpCard, ImageView ivKdpLogo1, ImageView ivKdpLogo2,
      ImageFilterView ivThumbnailImage, View line, NestedScrollView sv, TextView tvItemTitle,
      TextView tvItemVenue, TextView tvKDollarsConversionRemark, TextView tvKdpUserDollar,
      TextView tvKdpUserName, TextView tvKdpUserPhone, TextView tvKdpUserUsedDollar,
      TextView tvSettleBy, TextView tvTimePeriod, Barrier verticalBarrier, View vfieldLine,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPriceInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPropertyInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewReferenceInfo) {
    // The superclass is set up first with the binding component, the root view and
    // _localFieldCount, which goes straight through to ViewDataBinding. The view fields are
    // assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.barrierTopFieldLine = barrierTopFieldLine;
    this.btnReserve = btnReserve;
    this.clFacilityInfo = clFacilityInfo;
    this.clKdpBottom = clKdpBottom;
    this.ivKdpCard = ivKdpCard;
    this.ivKdpLogo1 = ivKdpLogo1;
    this.ivKdpLogo2 = ivKdpLogo2;
    this.ivThumbnailImage = ivThumbnailImage;
    this.line = line;
    this.sv = sv;
    this.tvItemTitle = tvItemTitle;
    this.tvItemVenue = tvItemVenue;
    this.tvKDollarsConversionRemark = tvKDollarsConversionRemark;
    this.tvKdpUserDollar = tvKdpUserDollar;
    this.tvKdpUserName = tvKdpUserName;
    this.tvKdpUserPhone = tvKdpUserPhone;
    this.tvKdpUserUsedDollar = tvKdpUserUsedDollar;
    this.tvSettleBy = tvSettleBy;
    this.tvTimePeriod = tvTimePeriod;
    this.verticalBarrier = verticalBarrier;
    this.vfieldLine = vfieldLine;
    this.viewPriceInfo = viewPriceInfo;
    this.viewPropertyInfo = viewPropertyInfo;
    this.viewReferenceInfo = viewReferenceInfo;
  }

  /**
   * Abstract, so a subclass decides how vm is stored and which views react. The annotation allows
   * null, so callers may clear the value.
   */
  public abstract void setVm(@Nullable ResidenceFacilitiesPayWithKDollarsViewModel vm);

  @Nullable
  public ResidenceFacilitiesPayWithKDollarsViewModel getVm() {
    // Returns mVm as it stands, which is null while nothing has been stored.
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Abstract. It takes the theme model for edit-text pickers, and null is allowed.
   */
  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextPickerThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  /**
   * Abstract. It takes the theme model for the button views, and null is allowed.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload using DataBindingUtil's default component, which gives a
    // null root and attachToRoot false. The caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual choice in onCreateView: root supplies layout parameters, and attachToRoot decides
    // whether the view is also added to root. A fragment normally passes false because its host
    // attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal with no parent and no attaching. The
    // explicit type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentResidenceFacilitiesPayWithKDollarAlBinding>inflateInternal(
        inflater, R.layout.fragment_residence_facilities_pay_with_k_dollar_al, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same call with the caller's root and attach flag. When attachToRoot is true, the view is
    // added to root while it inflates.
    return ViewDataBinding.<FragmentResidenceFacilitiesPayWithKDollarAlBinding>inflateInternal(
        inflater, R.layout.fragment_residence_facilities_pay_with_k_dollar_al, root, attachToRoot, component);
  }

  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceFacilitiesPayWithKDollarAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against this layout id and casts the result. The cast fits only a view
    // inflated from fragment_residence_facilities_pay_with_k_dollar_al.
    return (FragmentResidenceFacilitiesPayWithKDollarAlBinding)bind(component, view, R.layout.fragment_residence_facilities_pay_with_k_dollar_al);
  }
}
