/*
 * Gives a fragment typed access to the views of the my-booking detail layout and to the five
 * variables that layout binds. A caller gets an instance from an inflate overload, or from bind on
 * a view that already holds this layout. It then passes in the view model and the display and
 * theme models through the set methods, and the get methods read them back. The set methods are
 * abstract, so a subclass does the storing and any view refresh. Each view field is fixed once in
 * the constructor and never reassigned.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel;

public abstract class FragmentResidenceFacilitiesMyBookingDetailAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Barrier barrierTopFieldLine;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ConstraintLayout clMyBookingItemContainer;

  @NonNull
  public final ImageFilterView ivThumbnailImage;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemVenue;

  @NonNull
  public final TextView tvPaidWithinPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vfieldLine;

  /**
   * Five info rows share the nested binding type
   * ViewFacilitiesMyBookingDetailDisplayInfoItemBinding. Each row is held in its own field and
   * reached through it to fill that row's views.
   */
  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPaymentMethodInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPriceInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPropertyInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewReferenceInfo;

  @NonNull
  public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewTransactionInfo;

  /**
   * Bindable variables begin as null. The getters below return whatever is stored here unchanged.
   */
  @Bindable
  protected ResidenceFacilitiesMyBookingDetailALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  public FragmentResidenceFacilitiesMyBookingDetailAlBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, Barrier barrierTopFieldLine,
      OneAppButton btnReserve, ConstraintLayout clMyBookingItemContainer,
      ImageFilterView ivThumbnailImage, TextView tvItemTitle, TextView tvItemVenue,
      TextView tvPaidWithinPeriod, TextView tvStatus, TextView tvTimePeriod, OneAppLoadingView vLoading,
      View vfieldLine,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPaymentMethodInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPriceInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewPropertyInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewReferenceInfo,
      ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewTransactionInfo) {
    // The superclass is set up first with the binding component, the root view and
    // _localFieldCount, which goes straight through to ViewDataBinding. The view fields are
    // assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.barrierTopFieldLine = barrierTopFieldLine;
    this.btnReserve = btnReserve;
    this.clMyBookingItemContainer = clMyBookingItemContainer;
    this.ivThumbnailImage = ivThumbnailImage;
    this.tvItemTitle = tvItemTitle;
    this.tvItemVenue = tvItemVenue;
    this.tvPaidWithinPeriod = tvPaidWithinPeriod;
    this.tvStatus = tvStatus;
    this.tvTimePeriod = tvTimePeriod;
    this.vLoading = vLoading;
    this.vfieldLine = vfieldLine;
    this.viewPaymentMethodInfo = viewPaymentMethodInfo;
    this.viewPriceInfo = viewPriceInfo;
    this.viewPropertyInfo = viewPropertyInfo;
    this.viewReferenceInfo = viewReferenceInfo;
    this.viewTransactionInfo = viewTransactionInfo;
  }

  /**
   * Abstract, so a subclass decides how vm is stored and which views react. The annotation allows
   * null, so callers may clear the value.
   */
  public abstract void setVm(@Nullable ResidenceFacilitiesMyBookingDetailALViewModel vm);

  @Nullable
  public ResidenceFacilitiesMyBookingDetailALViewModel getVm() {
    // Returns mVm as it stands, which is null while nothing has been stored.
    return mVm;
  }

  /**
   * Abstract like setVm. Passing null is allowed by the annotation.
   */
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
   * Abstract. It takes the theme model for the button views, and null is allowed.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload using DataBindingUtil's default component, which gives a
    // null root and attachToRoot false. The returned root view is unattached, so the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual choice in onCreateView: root supplies layout parameters for the top view, and
    // attachToRoot decides whether the view is also added to root. A fragment normally passes
    // false because its host attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal with no parent and no attaching. The
    // explicit type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentResidenceFacilitiesMyBookingDetailAlBinding>inflateInternal(
        inflater, R.layout.fragment_residence_facilities_my_booking_detail_al, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesMyBookingDetailAlBinding>inflateInternal(
        inflater, R.layout.fragment_residence_facilities_my_booking_detail_al, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceFacilitiesMyBookingDetailAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against this layout id and casts the result. The cast fits only a view
    // inflated from fragment_residence_facilities_my_booking_detail_al.
    return (FragmentResidenceFacilitiesMyBookingDetailAlBinding)bind(component, view, R.layout.fragment_residence_facilities_my_booking_detail_al);
  }
}
