/*
 * Typed handle for one credit-card row layout. It exposes the card, dot, more and select images
 * and the card-number text, and holds two bindable inputs: the row item and whether the row is
 * selected. Callers set these through setItem and setSelected, which the concrete subclass
 * implements by marking dirty flags and requesting a rebind; the getters only return the last
 * stored value. Every inflate and bind overload resolves to
 * R.layout.view_citi_point_enroll_kdp_credit_card_item.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard;

public abstract class ViewCitiPointEnrollKdpCreditCardItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Holds the last item passed to setItem. It is null until set, and the concrete binding then
   * shows no card number.
   */
  @Bindable
  protected CitiPointEnrollKDPCreditCard.Item mItem;

  /**
   * Boxed so it can be null; the concrete binding treats null like false.
   */
  @Bindable
  protected Boolean mSelected;

  public ViewCitiPointEnrollKdpCreditCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard, ImageView ivCardDot, ImageView ivMore,
      ImageView ivSelect, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivCardDot = ivCardDot;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implementations store the item and schedule a rebind of the card-number text. The view changes
   * only when pending bindings execute.
   */
  public abstract void setItem(
      @Nullable CitiPointEnrollKDPCreditCard.Item item);

  @Nullable
  public CitiPointEnrollKDPCreditCard.Item getItem() {
    return mItem;
  }

  /**
   * The selection decides which radio image the select view shows.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewCitiPointEnrollKdpCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCitiPointEnrollKdpCreditCardItemBinding>inflateInternal(inflater, R.layout.view_citi_point_enroll_kdp_credit_card_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCitiPointEnrollKdpCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ViewCitiPointEnrollKdpCreditCardItemBinding>inflateInternal(inflater, R.layout.view_citi_point_enroll_kdp_credit_card_item, null, false, bindingComponent);
  }

  public static ViewCitiPointEnrollKdpCreditCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewCitiPointEnrollKdpCreditCardItemBinding)bind(bindingComponent, view, R.layout.view_citi_point_enroll_kdp_credit_card_item);
  }
}
