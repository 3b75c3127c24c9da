/*
 * Abstract binding for fragment_base_oneapp_inapp_web_page. It holds the action bar and the web
 * view, plus five bindable variables: the web page model, the action bar theme and display models,
 * the loading model and the view model. Subclass setters write these fields and the getters here
 * read them back, returning null until a setter has run. The static inflate and bind overloads
 * pass the layout id and DataBindingUtil's default component to ViewDataBinding, which returns the
 * concrete class for that layout. The setters are abstract because the subclass also has to set
 * dirty bits and request a rebind.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView;
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageViewModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class FragmentBaseOneappInappWebPageBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppInAppWebView wvMain;

  /**
   * The subclass passes this to wvMain.setInAppWebPageModel when bit 0x2 or 0x40 is pending.
   */
  @Bindable
  protected OneAppInAppWebPageModel mWebPageModel;

  /**
   * Passed to actionBar.setThemeModel when 0x4 or 0x40 is pending.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Passed to the loading view's setModel; this sets the model only, not visibility.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass reads this view model's loading LiveData to decide whether the loading view is
   * VISIBLE or GONE.
   */
  @Bindable
  protected BaseOneAppInAppWebPageViewModel mVm;

  /**
   * Passed to actionBar.setModel when 0x20 or 0x40 is pending.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The subclass passes 1 here, one observed slot for the view model's loading LiveData; both
   * views must be non-null.
   */
  public FragmentBaseOneappInappWebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppInAppWebView wvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.wvMain = wvMain;
  }

  public abstract void setWebPageModel(@Nullable OneAppInAppWebPageModel webPageModel);

  /**
   * Returns the last value stored by setWebPageModel, which may be null, with no copy made.
   */
  @Nullable
  public OneAppInAppWebPageModel getWebPageModel() {
    return mWebPageModel;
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

  public abstract void setVm(@Nullable BaseOneAppInAppWebPageViewModel vm);

  @Nullable
  public BaseOneAppInAppWebPageViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentBaseOneappInappWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component applies, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOneappInappWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout params from a container.
    return ViewDataBinding.<FragmentBaseOneappInappWebPageBinding>inflateInternal(inflater, R.layout.fragment_base_oneapp_inapp_web_page, null, false, component);
  }

  @NonNull
  public static FragmentBaseOneappInappWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOneappInappWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before the binding is returned.
    return ViewDataBinding.<FragmentBaseOneappInappWebPageBinding>inflateInternal(inflater, R.layout.fragment_base_oneapp_inapp_web_page, parent, attachToParent, component);
  }

  public static FragmentBaseOneappInappWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOneappInappWebPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so view should be the root of
    // fragment_base_oneapp_inapp_web_page.
    return (FragmentBaseOneappInappWebPageBinding)bind(component, view, R.layout.fragment_base_oneapp_inapp_web_page);
  }
}
