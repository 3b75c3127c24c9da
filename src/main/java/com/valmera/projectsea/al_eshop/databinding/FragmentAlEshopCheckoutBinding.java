/*
 * Declares typed handles for every id'd view in the checkout layout, a nested binding for its
 * payment group, and two bindable variables: one for the checkout screen state and one for
 * payment. Instances come from inflate, which inflates R.layout.fragment_al_eshop_checkout, or
 * from bind, which wraps an already inflated view of that layout. Either way, ViewDataBinding
 * returns a concrete subclass that implements setPaymentVM and setVm. All view handles are final
 * and filled once by the constructor, so code holding the binding can read them as soon as it is
 * returned. The variables are the only mutable state and are read back through their getters.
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
import com.valmera.projectsea.al_eshop.checkout.ALEshopKDollarView;
import com.valmera.projectsea.al_eshop.checkout.ALEshopPromoCodeView;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

@SuppressWarnings("unused")
public abstract class FragmentAlEshopCheckoutBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name rather than by position on screen, so views that share a prefix,
   * such as bagAmount, sit together.
   */
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final ConstraintLayout amountSection;

  /**
   * Typed as a plain View, so only base View methods are available on this handle without a cast.
   */
  @NonNull
  public final View amountSectionDivider;

  @NonNull
  public final TextView bagAmount;

  @NonNull
  public final View bagAmountBottomDivider;

  @NonNull
  public final TextView bagAmountLabel;

  @NonNull
  public final ConstraintLayout bagAmountLayout;

  @NonNull
  public final TextView contactInformationContent;

  @NonNull
  public final View contactInformationDivider;

  @NonNull
  public final ImageView contactInformationEditIcon;

  @NonNull
  public final TextView contactInformationEditText;

  @NonNull
  public final TextView contactInformationLabel;

  @NonNull
  public final ConstraintLayout contactInformationSection;

  @NonNull
  public final TextView kDollarAmount;

  @NonNull
  public final TextView kDollarLabel;

  @NonNull
  public final ConstraintLayout kDollarLayout;

  @NonNull
  public final ALEshopKDollarView kDollarView;

  @NonNull
  public final OneAppLoadingView loadingView;

  /**
   * Held as a binding rather than a view, so the payment group's own views and variables are
   * reached through this object.
   */
  @NonNull
  public final ViewAlEshopCheckoutPaymentGroupBinding paymentGroup;

  @NonNull
  public final TextView promoCodeAmount;

  @NonNull
  public final View promoCodeBottomDivider;

  @NonNull
  public final TextView promoCodeErrorMessage;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  @NonNull
  public final ALEshopPromoCodeView promoCodeSearch;

  @NonNull
  public final TextView remark;

  @NonNull
  public final View remarkBottomDivider;

  @NonNull
  public final ImageView remarkEditIcon;

  @NonNull
  public final TextView remarkEditLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final ConstraintLayout remarkSection;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final View shippingFeeBottomDivider;

  @NonNull
  public final TextView shippingFeeLabel;

  @NonNull
  public final ConstraintLayout shippingFeeLayout;

  @NonNull
  public final TextView termsAndCondition;

  @Bindable
  protected ALEshopCheckoutPaymentViewModel mPaymentVM;

  @Bindable
  protected ALEshopCheckoutViewModel mVm;

  /**
   * Each parameter is stored in the field of the same name. The subclass must pass views in
   * exactly this order, because several neighbouring parameters share a type, and a swap would
   * compile but wire the wrong view to a field.
   */
  public FragmentAlEshopCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, ConstraintLayout amountSection,
      View amountSectionDivider, TextView bagAmount, View bagAmountBottomDivider,
      TextView bagAmountLabel, ConstraintLayout bagAmountLayout, TextView contactInformationContent,
      View contactInformationDivider, ImageView contactInformationEditIcon,
      TextView contactInformationEditText, TextView contactInformationLabel,
      ConstraintLayout contactInformationSection, TextView kDollarAmount, TextView kDollarLabel,
      ConstraintLayout kDollarLayout, ALEshopKDollarView kDollarView,
      OneAppLoadingView loadingView, ViewAlEshopCheckoutPaymentGroupBinding paymentGroup,
      TextView promoCodeAmount, View promoCodeBottomDivider, TextView promoCodeErrorMessage,
      TextView promoCodeLabel, ConstraintLayout promoCodeLayout,
      ALEshopPromoCodeView promoCodeSearch, TextView remark, View remarkBottomDivider,
      ImageView remarkEditIcon, TextView remarkEditLabel, TextView remarkLabel,
      ConstraintLayout remarkLayout, ConstraintLayout remarkSection, TextView shippingFee,
      View shippingFeeBottomDivider, TextView shippingFeeLabel, ConstraintLayout shippingFeeLayout,
      TextView termsAndCondition) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.amountSection = amountSection;
    this.amountSectionDivider = amountSectionDivider;
    this.bagAmount = bagAmount;
    this.bagAmountBottomDivider = bagAmountBottomDivider;
    this.bagAmountLabel = bagAmountLabel;
    this.bagAmountLayout = bagAmountLayout;
    this.contactInformationContent = contactInformationContent;
    this.contactInformationDivider = contactInformationDivider;
    this.contactInformationEditIcon = contactInformationEditIcon;
    this.contactInformationEditText = contactInformationEditText;
    this.contactInformationLabel = contactInformationLabel;
    this.contactInformationSection = contactInformationSection;
    this.kDollarAmount = kDollarAmount;
    this.kDollarLabel = kDollarLabel;
    this.kDollarLayout = kDollarLayout;
    this.kDollarView = kDollarView;
    this.loadingView = loadingView;
    this.paymentGroup = paymentGroup;
    this.promoCodeAmount = promoCodeAmount;
    this.promoCodeBottomDivider = promoCodeBottomDivider;
    this.promoCodeErrorMessage = promoCodeErrorMessage;
    this.promoCodeLabel = promoCodeLabel;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeSearch = promoCodeSearch;
    this.remark = remark;
    this.remarkBottomDivider = remarkBottomDivider;
    this.remarkEditIcon = remarkEditIcon;
    this.remarkEditLabel = remarkEditLabel;
    this.remarkLabel = remarkLabel;
    this.remarkLayout = remarkLayout;
    this.remarkSection = remarkSection;
    this.shippingFee = shippingFee;
    this.shippingFeeBottomDivider = shippingFeeBottomDivider;
    this.shippingFeeLabel = shippingFeeLabel;
    this.shippingFeeLayout = shippingFeeLayout;
    this.termsAndCondition = termsAndCondition;
  }

  /**
   * Abstract so that the concrete subclass decides how assigning the payment model affects the
   * views; getPaymentVM only returns the stored field.
   */
  public abstract void setPaymentVM(@Nullable ALEshopCheckoutPaymentViewModel paymentVM);

  @Nullable
  public ALEshopCheckoutPaymentViewModel getPaymentVM() {
    return mPaymentVM;
  }

  public abstract void setVm(@Nullable ALEshopCheckoutViewModel vm);

  @Nullable
  public ALEshopCheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlEshopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is returned detached and
   * without parent layout params, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentAlEshopCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass
   * R.layout.fragment_al_eshop_checkout so that inflateInternal builds the checkout binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentAlEshopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopCheckoutBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopCheckoutBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout, null, false, component);
  }

  /**
   * Expects the root view of a fragment_al_eshop_checkout layout; the layout id passed to bind is
   * what selects this binding type, and the result is cast to it.
   */
  public static FragmentAlEshopCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlEshopCheckoutBinding)bind(component, view, R.layout.fragment_al_eshop_checkout);
  }
}
