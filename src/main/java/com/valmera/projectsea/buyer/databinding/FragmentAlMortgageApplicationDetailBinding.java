/*
 * Declares the binding type for the mortgage application detail layout: final references to six
 * views plus seven bindable variable fields. Setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters here just return the stored fields. The static
 * inflate and bind methods resolve R.layout.fragment_al_mortgage_application_detail through
 * ViewDataBinding and cast the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem;

public abstract class FragmentAlMortgageApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ImageView ivDetailBanner;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView webView;

  /**
   * The variable fields are protected so that subclass setters can write them; each getter returns
   * the field as last stored, and that value may be null.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALMortgageApplicationPlansItem mItem;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected ALMortgageApplicationDetailViewModel mVm;

  /**
   * Views are taken already located and cast by the caller; _localFieldCount is handed to
   * ViewDataBinding as the number of observable slots the subclass will use.
   */
  public FragmentAlMortgageApplicationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnReserve,
      ImageView ivDetailBanner, TextView tvDetailTitle, OneAppLoadingView vLoading,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnReserve = btnReserve;
    this.ivDetailBanner = ivDetailBanner;
    this.tvDetailTitle = tvDetailTitle;
    this.vLoading = vLoading;
    this.webView = webView;
  }

  /**
   * Implementations are expected to store the value in mActionbarModel so that getActionbarModel
   * returns it.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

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

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setItem(@Nullable ALMortgageApplicationPlansItem item);

  @Nullable
  public ALMortgageApplicationPlansItem getItem() {
    return mItem;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setVm(@Nullable ALMortgageApplicationDetailViewModel vm);

  @Nullable
  public ALMortgageApplicationDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlMortgageApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true the inflated layout is added to root; otherwise root is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed detail layout and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAlMortgageApplicationDetailBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlMortgageApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentAlMortgageApplicationDetailBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_detail, null, false, component);
  }

  public static FragmentAlMortgageApplicationDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlMortgageApplicationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the package-level bind is cast to this type; the view is matched against the
    // detail layout id.
    return (FragmentAlMortgageApplicationDetailBinding)bind(component, view, R.layout.fragment_al_mortgage_application_detail);
  }
}
