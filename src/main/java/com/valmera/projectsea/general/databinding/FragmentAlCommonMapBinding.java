/*
 * Exposes typed references to the views of the fragment_al_common_map layout, plus five nullable
 * bindable models that drive them: action bar display, action bar theme, button theme, loading
 * display and marker info. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Model setters are abstract, so a concrete subclass stores each value and schedules the view
 * update, while the getters here only return the stored field.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.MapView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo;

/**
 * The static inflate and bind methods return an instance for the fragment_al_common_map layout;
 * every view field is final and assigned once by the constructor.
 */
public abstract class FragmentAlCommonMapBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final Group groupActionButton;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupWebsite;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView ivPhonePin;

  @NonNull
  public final ImageView ivWebsitePin;

  @NonNull
  public final RecyclerView rvMarkerItemList;

  @NonNull
  public final TextView tvMarkerInfoLocation;

  @NonNull
  public final TextView tvMarkerInfoPhone;

  @NonNull
  public final TextView tvMarkerInfoTitle;

  @NonNull
  public final TextView tvMarkerInfoWebsite;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View viewActionButtonGradient;

  @NonNull
  public final MapView viewHmsMap;

  /**
   * Two map views from different libraries are held side by side: viewHmsMap from
   * com.huawei.hms.maps and this one from com.google.android.gms.maps.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView viewMap;

  /**
   * Model fields are protected so the subclass setters can write them; each may be null, and the
   * getters below return the last stored reference.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALResidenceMarkerInfo mMarkerInfo;

  /**
   * The view arguments are assigned positionally to the final fields, so callers must pass them in
   * exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentAlCommonMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton actionButton, Group groupActionButton,
      Group groupLocation, Group groupPhone, Group groupWebsite, ImageView ivLocationPin,
      ImageView ivPhonePin, ImageView ivWebsitePin, RecyclerView rvMarkerItemList,
      TextView tvMarkerInfoLocation, TextView tvMarkerInfoPhone, TextView tvMarkerInfoTitle,
      TextView tvMarkerInfoWebsite, OneAppLoadingView vLoading, View viewActionButtonGradient,
      MapView viewHmsMap, com.google.android.gms.maps.MapView viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.groupActionButton = groupActionButton;
    this.groupLocation = groupLocation;
    this.groupPhone = groupPhone;
    this.groupWebsite = groupWebsite;
    this.ivLocationPin = ivLocationPin;
    this.ivPhonePin = ivPhonePin;
    this.ivWebsitePin = ivWebsitePin;
    this.rvMarkerItemList = rvMarkerItemList;
    this.tvMarkerInfoLocation = tvMarkerInfoLocation;
    this.tvMarkerInfoPhone = tvMarkerInfoPhone;
    this.tvMarkerInfoTitle = tvMarkerInfoTitle;
    this.tvMarkerInfoWebsite = tvMarkerInfoWebsite;
    this.vLoading = vLoading;
    this.viewActionButtonGradient = viewActionButtonGradient;
    this.viewHmsMap = viewHmsMap;
    this.viewMap = viewMap;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * In the concrete class this stores the value, marks its dirty bit and requests a rebind, so the
   * views change on the next binding pass, not during this call.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public ALResidenceMarkerInfo getMarkerInfo() {
    return mMarkerInfo;
  }

  public abstract void setMarkerInfo(@Nullable ALResidenceMarkerInfo markerInfo);

  @NonNull
  public static FragmentAlCommonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil, so whatever component was
    // registered there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlCommonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as for LayoutInflater.inflate; the fixed layout id
    // decides which layout is inflated and which binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_common_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlCommonMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlCommonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentAlCommonMapBinding>inflateInternal(inflater, R.layout.fragment_al_common_map, null, false, component);
  }

  public static FragmentAlCommonMapBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated fragment_al_common_map layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlCommonMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // the binding that is created.
    return (FragmentAlCommonMapBinding)bind(component, view, R.layout.fragment_al_common_map);
  }
}
