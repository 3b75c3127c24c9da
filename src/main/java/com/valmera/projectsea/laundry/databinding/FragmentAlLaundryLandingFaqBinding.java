/*
 * Declares the typed binding contract for the FAQ landing layout. It exposes the action bar and
 * loading view from that layout and holds five bindable model slots. Static methods either inflate
 * the layout or attach to a view that is already inflated. The setters are abstract, so a subclass
 * decides how a new value marks views for refresh, while each getter returns whatever was last
 * stored. Callers inflate, assign the models and view model, and the binding pushes them into the
 * views on its next rebind.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel;

public abstract class FragmentAlLaundryLandingFaqBinding extends ViewDataBinding {
  /**
   * Both view references are assigned once in the constructor from views found in the inflated
   * layout, and they are never reassigned.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Nothing in this class assigns these model fields, so each getter returns null until the
   * matching subclass setter stores a value.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALLaundryLandingFAQViewModel mVm;

  @Bindable
  protected OneAppInAppWebPageModel mWebPageModelFAQ;

  /**
   * _localFieldCount sets how many observable sources, such as LiveData, the base binding keeps
   * slots for.
   */
  public FragmentAlLaundryLandingFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.vLoading = vLoading;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALLaundryLandingFAQViewModel vm);

  @Nullable
  public ALLaundryLandingFAQViewModel getVm() {
    return mVm;
  }

  public abstract void setWebPageModelFAQ(@Nullable OneAppInAppWebPageModel webPageModelFAQ);

  @Nullable
  public OneAppInAppWebPageModel getWebPageModelFAQ() {
    return mWebPageModelFAQ;
  }

  @NonNull
  public static FragmentAlLaundryLandingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlLaundryLandingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlLaundryLandingFaqBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_landing_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundryLandingFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlLaundryLandingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without any
    // container layout params.
    return ViewDataBinding.<FragmentAlLaundryLandingFaqBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_landing_faq, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_al_laundry_landing_faq, and the cast below fails
   * if that view carries a binding of another type.
   */
  public static FragmentAlLaundryLandingFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryLandingFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlLaundryLandingFaqBinding)bind(component, view, R.layout.fragment_al_laundry_landing_faq);
  }
}
