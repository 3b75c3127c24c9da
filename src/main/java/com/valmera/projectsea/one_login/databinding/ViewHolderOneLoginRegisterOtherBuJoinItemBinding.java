/*
 * Declares the view handles and three bindable variables (item, theme and join-button listener)
 * for a card row in the other-BU join registration list, plus static factories for the
 * view_holder_one_login_register_other_bu_join_item layout. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id. The setters are abstract: a
 * subclass stores each value and schedules a rebind, and the getters here return the protected
 * fields it writes.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem;
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemTheme;

/**
 * Each view field is public, final and marked non-null because the constructor receives every
 * child already located in the inflated hierarchy, so callers can reach any child view directly.
 */
public abstract class ViewHolderOneLoginRegisterOtherBuJoinItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ImageView ivConsent;

  @NonNull
  public final ImageView ivConsent2;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivIconBU;

  @NonNull
  public final ImageView ivTnCPICS;

  @NonNull
  public final LinearLayout layoutTNC;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llConsent2;

  @NonNull
  public final LinearLayout llTnCPICS;

  @NonNull
  public final ConstraintLayout lyBUIcon;

  @NonNull
  public final OneAppButton oneAppButton;

  @NonNull
  public final TextView tvBU;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvConsent2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTnCPICS;

  @NonNull
  public final View vDivider;

  /**
   * mItem, mTheme and mOnClickJoinBtn are written by the subclass setters; each starts null, so
   * its getter returns null until the matching setter runs.
   */
  @Bindable
  protected OneLoginOtherBUJoinItem mItem;

  @Bindable
  protected OneLoginOtherBUJoinItemTheme mTheme;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mOnClickJoinBtn;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding.
   * It then stores each child view, which the subclass pulls from its bindings array by index.
   */
  public ViewHolderOneLoginRegisterOtherBuJoinItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, ImageView ivConsent, ImageView ivConsent2,
      ImageView ivContinue, ImageView ivIconBU, ImageView ivTnCPICS, LinearLayout layoutTNC,
      LinearLayout llConsent, LinearLayout llConsent2, LinearLayout llTnCPICS,
      ConstraintLayout lyBUIcon, OneAppButton oneAppButton, TextView tvBU, TextView tvConsent,
      TextView tvConsent2, TextView tvDesc, TextView tvTnCPICS, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.ivConsent = ivConsent;
    this.ivConsent2 = ivConsent2;
    this.ivContinue = ivContinue;
    this.ivIconBU = ivIconBU;
    this.ivTnCPICS = ivTnCPICS;
    this.layoutTNC = layoutTNC;
    this.llConsent = llConsent;
    this.llConsent2 = llConsent2;
    this.llTnCPICS = llTnCPICS;
    this.lyBUIcon = lyBUIcon;
    this.oneAppButton = oneAppButton;
    this.tvBU = tvBU;
    this.tvConsent = tvConsent;
    this.tvConsent2 = tvConsent2;
    this.tvDesc = tvDesc;
    this.tvTnCPICS = tvTnCPICS;
    this.vDivider = vDivider;
  }

  /**
   * Passing null clears the item; on the next bind every checkbox shows the unselected icon and
   * the join button receives a null model.
   */
  public abstract void setItem(@Nullable OneLoginOtherBUJoinItem item);

  @Nullable
  public OneLoginOtherBUJoinItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable OneLoginOtherBUJoinItemTheme theme);

  @Nullable
  public OneLoginOtherBUJoinItemTheme getTheme() {
    return mTheme;
  }

  /**
   * The listener reaches OneAppButton.setListener on the next executeBindings pass, not during
   * this call.
   */
  public abstract void setOnClickJoinBtn(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener onClickJoinBtn);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getOnClickJoinBtn() {
    return mOnClickJoinBtn;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true; root may be
   * null.
   */
  @NonNull
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns it typed as
    // this binding.
    return ViewDataBinding.<ViewHolderOneLoginRegisterOtherBuJoinItemBinding>inflateInternal(
        inflater, R.layout.view_holder_one_login_register_other_bu_join_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderOneLoginRegisterOtherBuJoinItemBinding>inflateInternal(
        inflater, R.layout.view_holder_one_login_register_other_bu_join_item, null, false, component);
  }

  @Deprecated
  public static ViewHolderOneLoginRegisterOtherBuJoinItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, so the binding
    // ViewDataBinding.bind returns is of this type.
    return (ViewHolderOneLoginRegisterOtherBuJoinItemBinding)bind(component, view, R.layout.view_holder_one_login_register_other_bu_join_item);
  }
}
