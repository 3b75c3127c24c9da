/*
 * Declares the binding for the order-success layout. It exposes the layout's views as final fields
 * and holds two bindable variables, the view model and the button theme model, whose setters are
 * left abstract. Static factories either inflate R.layout.fragment_al_eshop_order_success or bind
 * a view that already exists. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, which then calls ViewDataBinding.inflateInternal or
 * bind.
 */
package com.valmera.projectsea.al_eshop.databinding;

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

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;

public abstract class FragmentAlEshopOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final TextView backLandingButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final OneAppButton viewOrderButton;

  /**
   * Written by the subclass's setVm; getVm returns whatever was last stored, null until a view
   * model is set.
   */
  @Bindable
  protected ALEshopOrderSuccessViewModel mVm;

  /**
   * Written by setBtnThemeModel; in the implementation this only reaches viewOrderButton's theme.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The views arrive already looked up; _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve for registrations.
   */
  public FragmentAlEshopOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, TextView backLandingButton, ImageView imageView1,
      TextView textview1, TextView textview2, OneAppButton viewOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backLandingButton = backLandingButton;
    this.imageView1 = imageView1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.viewOrderButton = viewOrderButton;
  }

  /**
   * In the implementation, setting this marks every view-model-driven binding dirty and schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable ALEshopOrderSuccessViewModel vm);

  @Nullable
  public ALEshopOrderSuccessViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAlEshopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<FragmentAlEshopOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAlEshopOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_success, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's existing root view.
   */
  public static FragmentAlEshopOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopOrderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (FragmentAlEshopOrderSuccessBinding)bind(component, view, R.layout.fragment_al_eshop_order_success);
  }
}
