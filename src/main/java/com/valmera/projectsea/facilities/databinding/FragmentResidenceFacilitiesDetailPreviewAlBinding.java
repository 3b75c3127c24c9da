/*
 * Declares the binding for the residence facility detail preview layout. It holds final references
 * to five views and four bindable variables, and offers static factories that either inflate that
 * layout or bind a view tree that already exists. Callers get an instance from inflate or bind,
 * then pass values in through the abstract setters. The subclass stores each value and schedules a
 * rebind that pushes it into the views. The getters only return what was last stored, so each
 * reads null until its setter has run.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel;

/**
 * The view fields are fixed once the constructor runs; only the four bindable variables below
 * change over the binding's lifetime.
 */
public abstract class FragmentResidenceFacilitiesDetailPreviewAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ImageView ivBookingBg;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final WebView wvDesc;

  /**
   * These are protected so the subclass setters can store into them, and each stays null until its
   * setter is called.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected FacilitiesResidenceDetailPreviewViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * are stored without null checks, so they must already be resolved from the inflated layout.
   */
  public FragmentResidenceFacilitiesDetailPreviewAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnReserve,
      ImageView ivBookingBg, NestedScrollView sv, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnReserve = btnReserve;
    this.ivBookingBg = ivBookingBg;
    this.sv = sv;
    this.wvDesc = wvDesc;
  }

  /**
   * The subclass implements this: it stores the value, marks it dirty and requests a rebind. The
   * getter below only returns the stored field, and the other three setter and getter pairs follow
   * the same pattern.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setVm(
      @Nullable FacilitiesResidenceDetailPreviewViewModel vm);

  @Nullable
  public FacilitiesResidenceDetailPreviewViewModel getVm() {
    return mVm;
  }

  /**
   * The short overloads forward to the component-taking versions with DataBindingUtil's default
   * component, so all three end at the same layout resource.
   */
  @NonNull
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. With attachToRoot true
    // the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentResidenceFacilitiesDetailPreviewAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_detail_preview_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentResidenceFacilitiesDetailPreviewAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_detail_preview_al, null, false, component);
  }

  @Deprecated
  public static FragmentResidenceFacilitiesDetailPreviewAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that already exists instead of inflating one; the cast holds only if
    // that view came from this same layout.
    return (FragmentResidenceFacilitiesDetailPreviewAlBinding)bind(component, view, R.layout.fragment_residence_facilities_detail_preview_al);
  }
}
