/*
 * Declares the typed binding for the payment-card row layout. It holds final references to the
 * row's six child views and to a bindable StripeSource item, and offers static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_al_eshop_other_payment_card_item, and every bind overload wraps a view that is
 * already inflated. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). getItem returns mItem, which stays null until a
 * subclass's setItem assigns it.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.StripeSource;

public abstract class ViewAlEshopOtherPaymentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Protected so the implementing subclass can write it in setItem; the Bindable mark lets
   * observers be notified when the item property changes.
   */
  @Bindable
  protected StripeSource mItem;

  /**
   * Stores views handed in by the subclass, which takes them from the mapped view array;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public ViewAlEshopOtherPaymentCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivBrand, ImageView ivMore,
      ImageView ivRadioButton, TextView tvCardHolderName, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivBrand = ivBrand;
    this.ivMore = ivMore;
    this.ivRadioButton = ivRadioButton;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind, besides storing the
   * value.
   */
  public abstract void setItem(@Nullable StripeSource item);

  @Nullable
  public StripeSource getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlEshopOtherPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot false,
    // root only supplies layout parameters and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlEshopOtherPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopOtherPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewAlEshopOtherPaymentCardItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_other_payment_card_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopOtherPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached row whose root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ViewAlEshopOtherPaymentCardItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_other_payment_card_item, null, false, bindingComponent);
  }

  public static ViewAlEshopOtherPaymentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopOtherPaymentCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout; a binding of another class coming
    // back would raise ClassCastException.
    return (ViewAlEshopOtherPaymentCardItemBinding)bind(bindingComponent, view, R.layout.view_al_eshop_other_payment_card_item);
  }
}
