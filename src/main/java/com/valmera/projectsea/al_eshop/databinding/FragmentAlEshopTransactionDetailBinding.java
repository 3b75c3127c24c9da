/*
 * Declares the abstract binding for the transaction detail layout. It holds final references to
 * its sections: order number, promo code, useKDollar, shipping fee, bag subtotal, total amount,
 * contact and remark. Each section is a ConstraintLayout with title and value TextViews, and some
 * sections add a plain View divider. Three bindable variables are held side by side: a checkout
 * payment view model, a tab theme model and a checkout view model. The static factories all pass
 * the same layout id to ViewDataBinding, and the concrete subclass returned there implements the
 * three setters.
 */
package com.valmera.projectsea.al_eshop.databinding;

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

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel;
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class FragmentAlEshopTransactionDetailBinding extends ViewDataBinding {
  /**
   * The dividers are held only as View, so code that needs them can change layout properties such
   * as visibility, but it cannot call widget-specific methods.
   */
  @NonNull
  public final View bagSubTotalDivider;

  @NonNull
  public final ConstraintLayout bagSubTotalLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  /**
   * The only image in this binding, placed in the useKDollar section beside its title and prefix
   * texts.
   */
  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final View orderNumDivider;

  @NonNull
  public final ConstraintLayout orderNumLayout;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final View promoCodeBottomDivider;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final View shippingFeeBottomDivider;

  @NonNull
  public final TextView shippingFeeLabel;

  @NonNull
  public final ConstraintLayout shippingFeeLayout;

  @NonNull
  public final ConstraintLayout totalAmountLayout;

  @NonNull
  public final TextView tvBagSubTotal;

  @NonNull
  public final TextView tvBagSubTotalTitle;

  @NonNull
  public final TextView tvContactDetail;

  @NonNull
  public final TextView tvContactInfoTitle;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvRemarkLongText;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView useKDollar;

  @NonNull
  public final View useKDollarBottomDivider;

  @NonNull
  public final ConstraintLayout useKDollarLayout;

  @NonNull
  public final TextView useKDollarPrefix;

  @NonNull
  public final TextView useKDollarTitle;

  /**
   * The protected bindable fields are assigned by the subclass's setters and read back unchanged
   * by the getters below.
   */
  @Bindable
  protected ALEshopCheckoutPaymentViewModel mPaymentVM;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected ALEshopCheckoutViewModel mVm;

  /**
   * The 32 view parameters come in alphabetical order of field name and are assigned in that
   * order. Many share a type (TextView, View, ConstraintLayout), so swapping two of them still
   * compiles but puts the wrong views in those fields.
   */
  public FragmentAlEshopTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bagSubTotalDivider, ConstraintLayout bagSubTotalLayout,
      ConstraintLayout contactLayout, ImageView ivKDollar, TextView orderNum, View orderNumDivider,
      ConstraintLayout orderNumLayout, TextView orderNumTitle, TextView promoCode,
      View promoCodeBottomDivider, ConstraintLayout promoCodeLayout, TextView promoCodeTitle,
      ConstraintLayout remarkLayout, TextView shippingFee, View shippingFeeBottomDivider,
      TextView shippingFeeLabel, ConstraintLayout shippingFeeLayout,
      ConstraintLayout totalAmountLayout, TextView tvBagSubTotal, TextView tvBagSubTotalTitle,
      TextView tvContactDetail, TextView tvContactInfoTitle, TextView tvContactPerson,
      TextView tvRemarkLongText, TextView tvRemarkTitle, TextView tvTotalAmount,
      TextView tvTotalAmountTitle, TextView useKDollar, View useKDollarBottomDivider,
      ConstraintLayout useKDollarLayout, TextView useKDollarPrefix, TextView useKDollarTitle) {
    // _localFieldCount is forwarded so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagSubTotalDivider = bagSubTotalDivider;
    this.bagSubTotalLayout = bagSubTotalLayout;
    this.contactLayout = contactLayout;
    this.ivKDollar = ivKDollar;
    this.orderNum = orderNum;
    this.orderNumDivider = orderNumDivider;
    this.orderNumLayout = orderNumLayout;
    this.orderNumTitle = orderNumTitle;
    this.promoCode = promoCode;
    this.promoCodeBottomDivider = promoCodeBottomDivider;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeTitle = promoCodeTitle;
    this.remarkLayout = remarkLayout;
    this.shippingFee = shippingFee;
    this.shippingFeeBottomDivider = shippingFeeBottomDivider;
    this.shippingFeeLabel = shippingFeeLabel;
    this.shippingFeeLayout = shippingFeeLayout;
    this.totalAmountLayout = totalAmountLayout;
    this.tvBagSubTotal = tvBagSubTotal;
    this.tvBagSubTotalTitle = tvBagSubTotalTitle;
    this.tvContactDetail = tvContactDetail;
    this.tvContactInfoTitle = tvContactInfoTitle;
    this.tvContactPerson = tvContactPerson;
    this.tvRemarkLongText = tvRemarkLongText;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.useKDollar = useKDollar;
    this.useKDollarBottomDivider = useKDollarBottomDivider;
    this.useKDollarLayout = useKDollarLayout;
    this.useKDollarPrefix = useKDollarPrefix;
    this.useKDollarTitle = useKDollarTitle;
  }

  @Nullable
  public ALEshopCheckoutPaymentViewModel getPaymentVM() {
    return mPaymentVM;
  }

  /**
   * Left abstract, together with the other two setters, so the subclass decides what storing a
   * value triggers.
   */
  public abstract void setPaymentVM(@Nullable ALEshopCheckoutPaymentViewModel paymentVM);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public ALEshopCheckoutViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ALEshopCheckoutViewModel vm);

  @NonNull
  public static FragmentAlEshopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAlEshopTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentAlEshopTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_transaction_detail, null, false, component);
  }

  /**
   * view must be the root of a view inflated from the transaction detail layout, because bind
   * resolves it by that layout id.
   */
  public static FragmentAlEshopTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the cast holds only for a view inflated from this
    // layout.
    return (FragmentAlEshopTransactionDetailBinding)bind(component, view, R.layout.fragment_al_eshop_transaction_detail);
  }
}
