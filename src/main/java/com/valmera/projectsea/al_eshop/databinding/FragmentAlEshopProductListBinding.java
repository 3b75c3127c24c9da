/*
 * Declares the typed binding for the product list layout. It exposes the RecyclerView and loading
 * view found in the inflated hierarchy, and it holds the list view model and the loading display
 * model as bindable variables. The static inflate and bind helpers go through
 * ViewDataBinding.inflateInternal or bind with the fragment_al_eshop_product_list layout id. The
 * concrete subclass implements the setters and decides which variable changes reach the views.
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
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingViewModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Read through getVm; the subclass setter decides whether a change causes a rebind.
   */
  @Bindable
  protected ALEshopProductListingViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  public FragmentAlEshopProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainRecyclerView, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecyclerView = mainRecyclerView;
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable ALEshopProductListingViewModel vm);

  @Nullable
  public ALEshopProductListingViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentAlEshopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through as given, so true adds the inflated view to root.
    return ViewDataBinding.<FragmentAlEshopProductListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopProductListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentAlEshopProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlEshopProductListBinding)bind(component, view, R.layout.fragment_al_eshop_product_list);
  }
}
