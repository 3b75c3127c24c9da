/*
 * Provides a typed handle for the location-permission screen layout. It exposes that layout's
 * views as final fields and stores four bindable inputs: two action-bar models, a button theme and
 * a LocationPermissionViewModel. Callers get an instance from the static inflate or bind methods,
 * and each of them passes R.layout.fragment_location_permission to ViewDataBinding. A concrete
 * subclass implements the abstract setters and applies the stored inputs to the views. The getters
 * return whatever the last setter call stored, which is null until a setter runs.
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
import com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel;

/**
 * Abstract: it fixes the view references and holds the bindable values, but leaves the setters,
 * which must record what changed and schedule a rebind, to a subclass.
 */
public abstract class FragmentLocationPermissionBinding extends ViewDataBinding {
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
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected LocationPermissionViewModel mVm;

  /**
   * Receives views the caller has already located. _localFieldCount tells ViewDataBinding how many
   * observable slots to track; the subclass in this document passes 4, one for each LiveData it
   * watches.
   */
  public FragmentLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton actionButton,
      FrameLayout flIconContainer, Group groupActionButton, Group groupSetting,
      ImageView ivDoNotShowAgain, ImageView ivIcon, ImageView ivPermissionInfo,
      OneAppButton settingButton, TextView tvDoNotShowAgain, TextView tvPermissionInstruction,
      TextView tvPermissionTitle, View viewShadow) {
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

  /**
   * In the subclass shown here, each setter stores the value, marks it dirty and requests a
   * rebind. The views change only when pending bindings execute, not inside the setter call.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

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

  public abstract void setVm(@Nullable LocationPermissionViewModel vm);

  @Nullable
  public LocationPermissionViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied to the root. Use
   * the three-argument form when the view goes into a container.
   */
  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The component is the DataBindingComponent used for binding
   * adapters, and the shorter overloads pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_location_permission instead of creating a
   * new one through inflate.
   */
  public static FragmentLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationPermissionBinding)bind(component, view, R.layout.fragment_location_permission);
  }
}
