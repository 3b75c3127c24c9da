/*
 * Declares the view fields and two bindable values, a theme and a close-button listener, for the
 * verify dialog layout. It also supplies static factories that either inflate that layout or bind
 * an existing view to it. Setting values is left abstract so a concrete subclass decides how
 * changes reach the views, and the getters return the protected fields that subclass writes. Each
 * factory overload without a component argument forwards to one that takes DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme;

public abstract class FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final OneAppButton oneAppButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected OneLoginRegisterVerifyBUWithKDPDialogTheme mTheme;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mOnClickCloseBtnListener;

  /**
   * Receives views already located by the subclass and stores them. The local field count tells
   * the base class how many observable fields it must track.
   */
  public FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView itemList, OneAppButton oneAppButton,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.oneAppButton = oneAppButton;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Abstract so the concrete binding can record which value changed and schedule a rebind.
   */
  public abstract void setTheme(@Nullable OneLoginRegisterVerifyBUWithKDPDialogTheme theme);

  @Nullable
  public OneLoginRegisterVerifyBUWithKDPDialogTheme getTheme() {
    // Returns whatever was last stored in mTheme, which is null until a theme is set.
    return mTheme;
  }

  public abstract void setOnClickCloseBtnListener(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getOnClickCloseBtnListener() {
    return mOnClickCloseBtnListener;
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp, null, false, component);
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root during inflation.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp, root, attachToRoot, component);
  }

  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the base bind returned a
    // binding for this layout.
    return (FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding)bind(component, view, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp);
  }
}
