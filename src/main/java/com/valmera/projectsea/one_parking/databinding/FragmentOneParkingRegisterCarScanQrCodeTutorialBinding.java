/*
 * Declares the abstract data-binding type for the scan-QR-code tutorial layout. It holds final
 * references to nine views, which the concrete subclass finds in the inflated layout, and three
 * bindable model slots: the action bar display model, the action bar theme and the button theme.
 * The static inflate and bind factories pass this layout's resource id to ViewDataBinding, and the
 * short overloads supply DataBindingUtil.getDefaultComponent(). The setters are abstract so the
 * subclass can record which model changed and schedule a rebind. The getters return the protected
 * fields, which stay null until a setter or setVariable runs.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingRegisterCarScanQrCodeTutorialBinding extends ViewDataBinding {
  /**
   * Receives both the display model and the theme model when bindings execute, so it is the only
   * view here driven by two variables.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * Styled from mBtnThemeModel during binding.
   */
  @NonNull
  public final OneAppButton btnScanNow;

  /**
   * Layout guide kept for constraint positioning; no binding writes to it.
   */
  @NonNull
  public final Guideline glMarginFromTopAndImage;

  @NonNull
  public final ImageView ivQrCodeIcon;

  @NonNull
  public final ConstraintLayout lyScanNow;

  @NonNull
  public final LinearLayout lyTitleDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * Protected so the concrete subclass can assign it directly inside its setter before marking the
   * value dirty.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The views arrive already resolved by the subclass, so each final field is fixed for the life
   * of the binding. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  public FragmentOneParkingRegisterCarScanQrCodeTutorialBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnScanNow,
      Guideline glMarginFromTopAndImage, ImageView ivQrCodeIcon, ConstraintLayout lyScanNow,
      LinearLayout lyTitleDesc, TextView tvDesc, TextView tvTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnScanNow = btnScanNow;
    this.glMarginFromTopAndImage = glMarginFromTopAndImage;
    this.ivQrCodeIcon = ivQrCodeIcon;
    this.lyScanNow = lyScanNow;
    this.lyTitleDesc = lyTitleDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted and is passed on
   * to the action bar as is.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  /**
   * Returns whatever was last set, or null if nothing has been set yet.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding bind(@NonNull View view) {
    // The view should come from this layout; binding goes through the layout id below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOneParkingRegisterCarScanQrCodeTutorialBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentOneParkingRegisterCarScanQrCodeTutorialBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarScanQrCodeTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind lookup returning a binding for this layout id.
    return (FragmentOneParkingRegisterCarScanQrCodeTutorialBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial);
  }
}
