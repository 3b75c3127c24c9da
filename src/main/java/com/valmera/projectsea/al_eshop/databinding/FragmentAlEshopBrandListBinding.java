/*
 * Declares the typed view handles and two bindable variables for the brand list layout, plus the
 * static entry points that create them. Callers get an instance from inflate, which inflates
 * R.layout.fragment_al_eshop_brand_list, or from bind, which wraps a view already inflated from
 * that layout. Both paths go through ViewDataBinding, which returns the concrete subclass that
 * implements the abstract setters. The view fields are final and set once in the constructor,
 * while the variable fields change only through those setters.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

@SuppressWarnings("unused")
public abstract class FragmentAlEshopBrandListBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALEshopBrandListingViewModel mVm;

  /**
   * Views arrive already located by the subclass, and the subclass must pass them in this
   * parameter order.
   */
  public FragmentAlEshopBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ALEshopActionBar actionBar, RecyclerView mainRecyclerView, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.mainRecyclerView = mainRecyclerView;
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALEshopBrandListingViewModel vm);

  @Nullable
  public ALEshopBrandListingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlEshopBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAlEshopBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopBrandListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_brand_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopBrandListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_brand_list, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_al_eshop_brand_list, because the
   * layout id is what selects this binding type.
   */
  public static FragmentAlEshopBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopBrandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlEshopBrandListBinding)bind(component, view, R.layout.fragment_al_eshop_brand_list);
  }
}
