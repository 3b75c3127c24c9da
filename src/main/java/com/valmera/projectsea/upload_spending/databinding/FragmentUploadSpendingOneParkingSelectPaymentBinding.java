/*
 * Declares the view fields and bindable model fields for the select-payment screen's layout, plus
 * the static inflate and bind entry points that build a binding for it. A concrete subclass
 * supplies the setters, and each getter returns whatever its setter last stored. Every factory
 * resolves the same layout id, and the non-deprecated ones pass DataBindingUtil's default
 * component to the deprecated overloads that take the component explicitly.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel;

public abstract class FragmentUploadSpendingOneParkingSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvCreditDebitCard;

  @NonNull
  public final RecyclerView rvMobilePayment;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvCreditDebitCard;

  @NonNull
  public final TextView tvMobilePayment;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSelectPaymentTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final OneAppLoadingView vLoadingApi;

  /**
   * Protected so a subclass setter can store into them; the getters below read these fields
   * directly, with no copy.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected UploadSpendingOneParkingSelectPaymentViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already resolved from the layout, so each is final and set only here.
   */
  public FragmentUploadSpendingOneParkingSelectPaymentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvCreditDebitCard,
      RecyclerView rvMobilePayment, RecyclerView rvOther, TextView tvCreditDebitCard,
      TextView tvMobilePayment, TextView tvOther, TextView tvSelectPaymentTitle,
      OneAppLoadingView vLoading, OneAppLoadingView vLoadingApi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvCreditDebitCard = rvCreditDebitCard;
    this.rvMobilePayment = rvMobilePayment;
    this.rvOther = rvOther;
    this.tvCreditDebitCard = tvCreditDebitCard;
    this.tvMobilePayment = tvMobilePayment;
    this.tvOther = tvOther;
    this.tvSelectPaymentTitle = tvSelectPaymentTitle;
    this.vLoading = vLoading;
    this.vLoadingApi = vLoadingApi;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public UploadSpendingOneParkingSelectPaymentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable UploadSpendingOneParkingSelectPaymentViewModel vm);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  /**
   * The parent and attachToRoot are passed through to inflateInternal unchanged, together with the
   * default component.
   */
  @NonNull
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation ends here, passing the fixed layout id so the returned binding matches the
    // declared view fields.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_select_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadSpendingOneParkingSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_select_payment, null, false, component);
  }

  @Deprecated
  public static FragmentUploadSpendingOneParkingSelectPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup can pair the view with this binding class before the
    // cast.
    return (FragmentUploadSpendingOneParkingSelectPaymentBinding)bind(component, view, R.layout.fragment_upload_spending_one_parking_select_payment);
  }
}
