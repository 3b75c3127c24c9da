/*
 * Declares the typed binding for the order-history detail layout. It holds final references to
 * that layout's action bar, confirm button, two RecyclerViews, OneAppEditText fields, text views,
 * plain View fields and loading view. Seven bindable slots carry the action bar models, the button
 * and edit-text theme models, the loading model, the activity-level LaundryViewModel and the
 * screen's ALLaundryOrderHistoryDetailViewModel. Their setters are abstract, and the getters
 * return the last stored value. Static inflate and bind methods create or attach the binding for
 * fragment_al_laundry_order_history_detail, after which callers assign the models.
 */
package com.valmera.projectsea.laundry.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.laundry.LaundryViewModel;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel;

public abstract class FragmentAlLaundryOrderHistoryDetailBinding extends ViewDataBinding {
  /**
   * Every view reference is assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * This class sets no adapter on either list, so nothing appears in them until the owning screen
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvOrderItemList;

  @NonNull
  public final RecyclerView rvOrderStatusList;

  /**
   * These seven fields are typed OneAppEditText despite the tv prefix, so the type, not the
   * prefix, decides which methods apply.
   */
  @NonNull
  public final OneAppEditText tvAddress;

  @NonNull
  public final OneAppEditText tvCollectionDate;

  @NonNull
  public final OneAppEditText tvCollectionTime;

  @NonNull
  public final OneAppEditText tvContactName;

  @NonNull
  public final OneAppEditText tvContactPhone;

  @NonNull
  public final OneAppEditText tvEmail;

  @NonNull
  public final OneAppEditText tvPaymentMethod;

  /**
   * This class never shows or hides tvReadMore, tvReadLess or vReadMoreGradient, so any toggling
   * is done by whoever holds the binding.
   */
  @NonNull
  public final TextView tvReadLess;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalQuantityTitle;

  /**
   * The dividers, vError, vGradient and vSpace are typed only as View, so anything beyond generic
   * View methods needs a cast.
   */
  @NonNull
  public final View vDividerAmount;

  @NonNull
  public final View vDividerContact;

  @NonNull
  public final View vDividerOrder;

  @NonNull
  public final View vDividerOrderItem;

  @NonNull
  public final View vDividerPayment;

  @NonNull
  public final View vError;

  @NonNull
  public final View vGradient;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vReadMoreGradient;

  @NonNull
  public final View vSpace;

  /**
   * Nothing in this class assigns these slots, so each stays null until its setter runs in a
   * subclass.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * mActivityVm and mVm are separate slots, so the layout can read an activity-wide
   * LaundryViewModel alongside this screen's own view model.
   */
  @Bindable
  protected LaundryViewModel mActivityVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEdittextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALLaundryOrderHistoryDetailViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass passes the located views.
   * Swapping two arguments of the same type, such as the two RecyclerViews or two OneAppEditTexts,
   * still compiles but wires the wrong view to a field.
   */
  public FragmentAlLaundryOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout clBtn, RecyclerView rvOrderItemList, RecyclerView rvOrderStatusList,
      OneAppEditText tvAddress, OneAppEditText tvCollectionDate, OneAppEditText tvCollectionTime,
      OneAppEditText tvContactName, OneAppEditText tvContactPhone, OneAppEditText tvEmail,
      OneAppEditText tvPaymentMethod, TextView tvReadLess, TextView tvReadMore,
      TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvTotalQuantity,
      TextView tvTotalQuantityTitle, View vDividerAmount, View vDividerContact,
      View vDividerOrder, View vDividerOrderItem, View vDividerPayment, View vError, View vGradient,
      OneAppLoadingView vLoading, View vReadMoreGradient, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clBtn = clBtn;
    this.rvOrderItemList = rvOrderItemList;
    this.rvOrderStatusList = rvOrderStatusList;
    this.tvAddress = tvAddress;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCollectionTime = tvCollectionTime;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvEmail = tvEmail;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvReadLess = tvReadLess;
    this.tvReadMore = tvReadMore;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityTitle = tvTotalQuantityTitle;
    this.vDividerAmount = vDividerAmount;
    this.vDividerContact = vDividerContact;
    this.vDividerOrder = vDividerOrder;
    this.vDividerOrderItem = vDividerOrderItem;
    this.vDividerPayment = vDividerPayment;
    this.vError = vError;
    this.vGradient = vGradient;
    this.vLoading = vLoading;
    this.vReadMoreGradient = vReadMoreGradient;
    this.vSpace = vSpace;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActivityVm(@Nullable LaundryViewModel activityVm);

  @Nullable
  public LaundryViewModel getActivityVm() {
    return mActivityVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEdittextThemeModel(@Nullable OneAppEditTextThemeModel edittextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEdittextThemeModel() {
    return mEdittextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALLaundryOrderHistoryDetailViewModel vm);

  @Nullable
  public ALLaundryOrderHistoryDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlLaundryOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlLaundryOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlLaundryOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundryOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlLaundryOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without any
    // container layout params.
    return ViewDataBinding.<FragmentAlLaundryOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_order_history_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the cast below fails if that view carries
   * a binding of another type.
   */
  public static FragmentAlLaundryOrderHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlLaundryOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_al_laundry_order_history_detail);
  }
}
