/*
 * Abstract data-binding class for the laundry checkout layout: it exposes the layout's views as
 * final fields and holds six @Bindable models that the layout's expressions read. Getters here
 * only return the stored fields. The setters are abstract, so storing a model and scheduling a
 * rebind belong to the concrete subclass. Callers get an instance through inflate or bind, which
 * pass R.layout.fragment_al_laundry_checkout and, in the non-deprecated forms, DataBindingUtil's
 * default component to ViewDataBinding.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel;

public abstract class FragmentAlLaundryCheckoutBinding extends ViewDataBinding {
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Theme model kept separate from the display model above, so each can be replaced on its own.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEdittextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The screen's view model, typed to ALLaundryCheckoutViewModel; it can only be replaced through
   * setVm.
   */
  @Bindable
  protected ALLaundryCheckoutViewModel mVm;

  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivAgreeTnc;

  @NonNull
  public final ConstraintLayout lyAgreeTnc;

  @NonNull
  public final RecyclerView rvOrderItemList;

  /**
   * Typed OneAppEditText rather than TextView despite the tv prefix; the same holds for the
   * collection date, collection time, contact name, contact phone and email fields.
   */
  @NonNull
  public final OneAppEditText tvAddress;

  @NonNull
  public final TextView tvAgreeTnc;

  @NonNull
  public final OneAppEditText tvCollectionDate;

  @NonNull
  public final OneAppEditText tvCollectionTime;

  @NonNull
  public final OneAppEditText tvContactName;

  @NonNull
  public final OneAppEditText tvContactPhone;

  @NonNull
  public final TextView tvEditContact;

  @NonNull
  public final TextView tvEditOrderItem;

  @NonNull
  public final OneAppEditText tvEmail;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalQuantityTitle;

  /**
   * Both dividers are plain View, so only generic View methods apply to them.
   */
  @NonNull
  public final View vDividerAmount;

  @NonNull
  public final View vDividerOrderItem;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Views arrive in parameter order from the subclass and each is stored once; _localFieldCount is
   * passed straight through to ViewDataBinding.
   */
  public FragmentAlLaundryCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm, ImageView ivAgreeTnc,
      ConstraintLayout lyAgreeTnc, RecyclerView rvOrderItemList, OneAppEditText tvAddress,
      TextView tvAgreeTnc, OneAppEditText tvCollectionDate, OneAppEditText tvCollectionTime,
      OneAppEditText tvContactName, OneAppEditText tvContactPhone, TextView tvEditContact,
      TextView tvEditOrderItem, OneAppEditText tvEmail, TextView tvTotalAmount,
      TextView tvTotalAmountTitle, TextView tvTotalQuantity, TextView tvTotalQuantityTitle,
      View vDividerAmount, View vDividerOrderItem, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.ivAgreeTnc = ivAgreeTnc;
    this.lyAgreeTnc = lyAgreeTnc;
    this.rvOrderItemList = rvOrderItemList;
    this.tvAddress = tvAddress;
    this.tvAgreeTnc = tvAgreeTnc;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCollectionTime = tvCollectionTime;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvEditContact = tvEditContact;
    this.tvEditOrderItem = tvEditOrderItem;
    this.tvEmail = tvEmail;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityTitle = tvTotalQuantityTitle;
    this.vDividerAmount = vDividerAmount;
    this.vDividerOrderItem = vDividerOrderItem;
    this.vLoading = vLoading;
  }

  @NonNull
  public static FragmentAlLaundryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged to inflateInternal along with the
    // checkout layout id.
    return ViewDataBinding.<FragmentAlLaundryCheckoutBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundryCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<FragmentAlLaundryCheckoutBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_checkout, null, false, component);
  }

  public static FragmentAlLaundryCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_al_laundry_checkout, so its binding is
    // this type.
    return (FragmentAlLaundryCheckoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_al_laundry_checkout);
  }

  /**
   * Returns the last stored value, which can be null; reading it never triggers a rebind.
   */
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
  public OneAppEditTextThemeModel getEdittextThemeModel() {
    return mEdittextThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public ALLaundryCheckoutViewModel getVm() {
    // Null until setVm has stored a view model.
    return mVm;
  }

  /**
   * Abstract: how the value is stored and when the layout rebinds is left to the concrete
   * subclass.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setEdittextThemeModel(
      @Nullable OneAppEditTextThemeModel edittextThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * As with the other setters, the subclass decides how the view model is stored and when the
   * layout rebinds.
   */
  public abstract void setVm(@Nullable ALLaundryCheckoutViewModel vm);
}
