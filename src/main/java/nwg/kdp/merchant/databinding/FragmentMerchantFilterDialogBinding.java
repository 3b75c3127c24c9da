/*
 * Declares the view references and the view model slot for a filter dialog layout, plus static
 * factories that inflate that layout or bind an existing view to it. The implementing subclass
 * passes in views already located by the data binding library and supplies setVm. The overloads
 * without a component argument hand DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through inflateInternal or bind with
 * R.layout.fragment_merchant_filter_dialog.
 */
package nwg.kdp.merchant.databinding;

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

import com.google.android.material.button.MaterialButton;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel;

public abstract class FragmentMerchantFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResult;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ConstraintLayout lyAddCardButton;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  @Bindable
  protected MerchantFilterViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; each view argument
   * is stored once in a final field, so rebinding never swaps views.
   */
  public FragmentMerchantFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResult, View dividerTitle, ImageView imgCloseDialog,
      ImageView ivIndicator, ConstraintLayout lyAddCardButton, RecyclerView rvFilterList,
      TextView tvReset, TextView tvTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResult = btnResult;
    this.dividerTitle = dividerTitle;
    this.imgCloseDialog = imgCloseDialog;
    this.ivIndicator = ivIndicator;
    this.lyAddCardButton = lyAddCardButton;
    this.rvFilterList = rvFilterList;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable MerchantFilterViewModel vm);

  @Nullable
  public MerchantFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMerchantFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_merchant_filter_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_merchant_filter_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentMerchantFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMerchantFilterDialogBinding)bind(component, view, R.layout.fragment_merchant_filter_dialog);
  }
}
