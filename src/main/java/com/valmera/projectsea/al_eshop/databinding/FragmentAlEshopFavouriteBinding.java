/*
 * Abstract binding for the favourites layout. It exposes the action bar, list, empty-state
 * container and loading view, and holds two bindable variables: a loading display model and the
 * favourites view model. The setters are abstract, so the concrete subclass both stores each value
 * and schedules the rebind that pushes it into the views. The getters return only the stored
 * field, which is null until a setter runs. The static bind and inflate overloads all resolve
 * through ViewDataBinding with R.layout.fragment_al_eshop_favourite, and the non-deprecated ones
 * supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final LinearLayout noResultContainer;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Written only by the subclass setter. The subclass passes it to vLoading on the next
   * executeBindings.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The view model whose emptyState flow decides whether noResultContainer is shown.
   */
  @Bindable
  protected ALEshopFavouriteViewModel mVm;

  /**
   * The subclass passes a local field count of 1, which reserves one observer slot for the view
   * model's emptyState flow.
   */
  public FragmentAlEshopFavouriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, RecyclerView mainRecyclerView,
      LinearLayout noResultContainer, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.mainRecyclerView = mainRecyclerView;
    this.noResultContainer = noResultContainer;
    this.vLoading = vLoading;
  }

  /**
   * Implementations must mark the loading flag dirty and request a rebind. Assigning the field
   * alone would not update vLoading.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Implementations must also re-read the emptyState flow and register it, so a new view model
   * replaces the old flow's listener.
   */
  public abstract void setVm(@Nullable ALEshopFavouriteViewModel vm);

  @Nullable
  public ALEshopFavouriteViewModel getVm() {
    return mVm;
  }

  public static FragmentAlEshopFavouriteBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding adapters registered there take effect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlEshopFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopFavouriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's layout is fragment_al_eshop_favourite.
    return (FragmentAlEshopFavouriteBinding)bind(component, view, R.layout.fragment_al_eshop_favourite);
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return (FragmentAlEshopFavouriteBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent or attachment, so the caller must add the root view to
    // a hierarchy.
    return (FragmentAlEshopFavouriteBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_favourite, null, false, component);
  }
}
