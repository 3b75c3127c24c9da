/*
 * Declares the typed view fields and the bindable vm variable for the ready-to-redeem dialog
 * layout, plus static factories that create or attach the binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with R.layout.fragment_dialog_ready_redeem_al. bind wraps a view that has
 * already been inflated from that layout. Binding values to views is left to the concrete subclass
 * through setVm.
 */
package com.valmera.projectsea.redeem.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogViewModel;

public abstract class FragmentDialogReadyRedeemAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until setVm is called.
   */
  @Bindable
  protected ReadyRedeemALDialogViewModel mVm;

  /**
   * The subclass resolves the views from the inflated layout and hands them in; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  public FragmentDialogReadyRedeemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ImageView ivTick, TextView tvReturn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivTick = ivTick;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ReadyRedeemALDialogViewModel vm);

  @Nullable
  public ReadyRedeemALDialogViewModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentDialogReadyRedeemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogReadyRedeemAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReadyRedeemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReadyRedeemAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_ready_redeem_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReadyRedeemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReadyRedeemAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_ready_redeem_al, null, false, component);
  }

  public static FragmentDialogReadyRedeemAlBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_dialog_ready_redeem_al layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReadyRedeemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogReadyRedeemAlBinding)bind(component, view, R.layout.fragment_dialog_ready_redeem_al);
  }
}
