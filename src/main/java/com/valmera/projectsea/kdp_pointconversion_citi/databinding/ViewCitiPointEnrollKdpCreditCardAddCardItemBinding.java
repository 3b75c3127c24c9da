/*
 * Typed handle for the add-card item layout, exposing its image and text views as final fields.
 * Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item, so the returned object is always
 * tied to that one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views and fills them
 * with values.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.R;

public abstract class ViewCitiPointEnrollKdpCreditCardAddCardItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final TextView tvAddCard;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public ViewCitiPointEnrollKdpCreditCardAddCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddCard, TextView tvAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCard = ivAddCard;
    this.tvAddCard = tvAddCard;
  }

  @NonNull
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCitiPointEnrollKdpCreditCardAddCardItemBinding>inflateInternal(inflater, R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCitiPointEnrollKdpCreditCardAddCardItemBinding>inflateInternal(inflater, R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCitiPointEnrollKdpCreditCardAddCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewCitiPointEnrollKdpCreditCardAddCardItemBinding)bind(bindingComponent, view, R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item);
  }
}
