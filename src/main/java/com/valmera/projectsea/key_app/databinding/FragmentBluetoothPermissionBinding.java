/*
 * Declares the typed view references and the four bindable variables for the Bluetooth-permission
 * fragment layout, plus static inflate and bind factories tied to
 * R.layout.fragment_bluetooth_permission. The constructor fills the view fields once from the
 * views the concrete subclass extracted from the inflated tree, and they never change afterwards.
 * The subclass's abstract setters write the protected variable fields, and the getters here read
 * them back. All binding logic lives in that subclass, which is reached through inflateInternal
 * and bind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel;

/**
 * Abstract, so callers work with this type while the subclass supplies the setters and the binding
 * pass.
 */
public abstract class FragmentBluetoothPermissionBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final Group groupActionButton;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView ivDoNotShowAgain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPermissionInfo;

  @NonNull
  public final OneAppButton settingButton;

  @NonNull
  public final TextView tvDoNotShowAgain;

  @NonNull
  public final TextView tvPermissionInstruction;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected BluetoothPermissionViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Each view argument is assigned unchanged to its final field. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected FragmentBluetoothPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton actionButton,
      FrameLayout flIconContainer, Group groupActionButton, Group groupSetting,
      ImageView ivDoNotShowAgain, ImageView ivIcon, ImageView ivPermissionInfo,
      OneAppButton settingButton, TextView tvDoNotShowAgain, TextView tvPermissionInstruction,
      TextView tvPermissionTitle, View viewShadow) {
    // Must run first, because the base class needs the root and slot count before the subclass can
    // register observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.flIconContainer = flIconContainer;
    this.groupActionButton = groupActionButton;
    this.groupSetting = groupSetting;
    this.ivDoNotShowAgain = ivDoNotShowAgain;
    this.ivIcon = ivIcon;
    this.ivPermissionInfo = ivPermissionInfo;
    this.settingButton = settingButton;
    this.tvDoNotShowAgain = tvDoNotShowAgain;
    this.tvPermissionInstruction = tvPermissionInstruction;
    this.tvPermissionTitle = tvPermissionTitle;
    this.viewShadow = viewShadow;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  /**
   * Returns the last value given to the setter, or null if the setter has not been called.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return this.mActionbarThemeModel;
  }

  public abstract void setVm(@Nullable BluetoothPermissionViewModel vm);

  @Nullable
  public BluetoothPermissionViewModel getVm() {
    return this.mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return this.mBtnThemeModel;
  }

  /**
   * The subclass decides whether a new value marks the binding dirty and schedules a rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return this.mActionbarModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root, and root may be null when not attaching.
   */
  @NonNull
  public static FragmentBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentBluetoothPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here. inflateInternal inflates the fixed layout resource
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentBluetoothPermissionBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, matching the non-deprecated
    // single-argument inflate.
    return ViewDataBinding.<FragmentBluetoothPermissionBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_permission, null, false, component);
  }

  @Deprecated
  public static FragmentBluetoothPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_bluetooth_permission, so that the
    // binding returned for it is this class.
    return (FragmentBluetoothPermissionBinding)bind(component, view, R.layout.fragment_bluetooth_permission);
  }
}
