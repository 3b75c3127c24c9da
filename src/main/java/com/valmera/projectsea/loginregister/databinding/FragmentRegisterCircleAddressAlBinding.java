/*
 * Declares the views and bindable variables for the circle registration address layout. Each
 * setter is left abstract, so a subclass decides how setting a variable marks views for rebinding,
 * while the getters return the stored protected fields directly. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_register_circle_address_al. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel;
import com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressForm;
import com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme;

public abstract class FragmentRegisterCircleAddressAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final RegisterCircleAddressForm circleRegisterAddressForm;

  @NonNull
  public final TextView tvRegisterCircleAddressTitle;

  /**
   * These protected fields hold the latest values given to the setters and are written by the
   * subclass's setter implementations.
   */
  @Bindable
  protected OneAppButtonDisplayModel mBtnDisplayModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mListener;

  @Bindable
  protected RegisterCircleTheme mThemeModel;

  @Bindable
  protected RegisterCircleALViewModel mVm;

  /**
   * The view references arrive already cast from the mapped binding array, and _localFieldCount
   * sets how many observable slots ViewDataBinding reserves.
   */
  public FragmentRegisterCircleAddressAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnContinue,
      RegisterCircleAddressForm circleRegisterAddressForm, TextView tvRegisterCircleAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.circleRegisterAddressForm = circleRegisterAddressForm;
    this.tvRegisterCircleAddressTitle = tvRegisterCircleAddressTitle;
  }

  /**
   * Left abstract so the subclass controls whether setting the value triggers a rebind; the getter
   * below only returns the last stored value.
   */
  public abstract void setBtnDisplayModel(@Nullable OneAppButtonDisplayModel btnDisplayModel);

  @Nullable
  public OneAppButtonDisplayModel getBtnDisplayModel() {
    return mBtnDisplayModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setListener(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener listener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getListener() {
    return mListener;
  }

  public abstract void setThemeModel(@Nullable RegisterCircleTheme themeModel);

  @Nullable
  public RegisterCircleTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable RegisterCircleALViewModel vm);

  @Nullable
  public RegisterCircleALViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterCircleAddressAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCircleAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCircleAddressAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_address_al, null, false, component);
  }

  @NonNull
  public static FragmentRegisterCircleAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCircleAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRegisterCircleAddressAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_address_al, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRegisterCircleAddressAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentRegisterCircleAddressAlBinding)bind(component, view, R.layout.fragment_register_circle_address_al);
  }

  public static FragmentRegisterCircleAddressAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
