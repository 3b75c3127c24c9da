/*
 * Declares the binding type for the property info layout: fifteen view fields supplied by the
 * constructor plus six @Bindable model fields that subclasses fill through the abstract setters.
 * The static inflate overloads build the layout resource through ViewDataBinding.inflateInternal,
 * while bind attaches to a view that already exists, and each returns the binding. Getters only
 * read the current models, so a model change has to go through its setter for the concrete binding
 * to act on it.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel;

public abstract class FragmentAlBuyerPropertyInfoBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCarparkInfo;

  @NonNull
  public final ConstraintLayout clPurchaseMortgage;

  @NonNull
  public final ConstraintLayout clTotalPurchasePrice;

  @NonNull
  public final OneAppEditText etAddress;

  @NonNull
  public final OneAppEditText etCarparkLot;

  @NonNull
  public final OneAppEditText etFloor;

  @NonNull
  public final OneAppEditText etParkingInfo;

  @NonNull
  public final OneAppEditText etPhase;

  @NonNull
  public final OneAppEditText etPurchasePrice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvPurchaseMortgage;

  @NonNull
  public final TextView tvTotalPurchasePrice;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALBuyerPropertyInfoViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in this
   * exact parameter order and are stored without checks.
   */
  public FragmentAlBuyerPropertyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnConfirm, ConstraintLayout clCarparkInfo,
      ConstraintLayout clPurchaseMortgage, ConstraintLayout clTotalPurchasePrice,
      OneAppEditText etAddress, OneAppEditText etCarparkLot,
      OneAppEditText etFloor, OneAppEditText etParkingInfo, OneAppEditText etPhase,
      OneAppEditText etPurchasePrice, NestedScrollView nsv,
      TextView tvPurchaseMortgage,
      TextView tvTotalPurchasePrice, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clCarparkInfo = clCarparkInfo;
    this.clPurchaseMortgage = clPurchaseMortgage;
    this.clTotalPurchasePrice = clTotalPurchasePrice;
    this.etAddress = etAddress;
    this.etCarparkLot = etCarparkLot;
    this.etFloor = etFloor;
    this.etParkingInfo = etParkingInfo;
    this.etPhase = etPhase;
    this.etPurchasePrice = etPurchasePrice;
    this.nsv = nsv;
    this.tvPurchaseMortgage = tvPurchaseMortgage;
    this.tvTotalPurchasePrice = tvTotalPurchasePrice;
    this.vLoading = vLoading;
  }

  /**
   * Uses the default DataBindingComponent; with no parent the result is not attached anywhere.
   */
  @NonNull
  public static FragmentAlBuyerPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, using whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentAlBuyerPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerPropertyInfoBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_property_info, null, false, component);
  }

  /**
   * Delegates with the default component; root and attachToRoot go unchanged to inflateInternal.
   */
  @NonNull
  public static FragmentAlBuyerPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerPropertyInfoBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_property_info, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, using the default component.
   */
  public static FragmentAlBuyerPropertyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBuyerPropertyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (FragmentAlBuyerPropertyInfoBinding)bind(component, view, R.layout.fragment_al_buyer_property_info);
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public ALBuyerPropertyInfoViewModel getModel() {
    return mModel;
  }

  /**
   * Setters are abstract, so the concrete binding decides how each new value is stored and pushed
   * to the views.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel);

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel ActionbarThemeModel);

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel);

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel EditTextThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);

  /**
   * Takes the property info view model that the layout's expressions read from.
   */
  public abstract void setModel(@Nullable ALBuyerPropertyInfoViewModel Model);
}
