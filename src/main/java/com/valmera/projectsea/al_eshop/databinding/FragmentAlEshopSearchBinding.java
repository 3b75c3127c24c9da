/*
 * Declares the typed binding for the search layout. It exposes the action bar container, the
 * cancel and clear buttons, the search field, the search icon, the results RecyclerView and the
 * search wrapper, plus the search view model and loading display model as bindable variables. The
 * setters are abstract and left to a concrete subclass, and the getters return the stored fields.
 * The static helpers inflate or bind the fragment_al_eshop_search layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class FragmentAlEshopSearchBinding extends ViewDataBinding {
  /**
   * A plain ConstraintLayout, unlike the ALEshopActionBar type of the field with the same name in
   * the pager binding.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchWrapper;

  @Bindable
  protected ALEshopSearchViewModel mVm;

  /**
   * Bindable fields are read by the getters and written only through the abstract setters.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass passes in every view after lookup, and each is kept in a final field, so the
   * references stay fixed for the life of this binding.
   */
  public FragmentAlEshopSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar, TextView cancelBtn, ImageView clearBtn,
      EditText etSearch, ImageView searchIcon, RecyclerView searchRecyclerView,
      LinearLayout searchWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cancelBtn = cancelBtn;
    this.clearBtn = clearBtn;
    this.etSearch = etSearch;
    this.searchIcon = searchIcon;
    this.searchRecyclerView = searchRecyclerView;
    this.searchWrapper = searchWrapper;
  }

  /**
   * Implementations store the view model; whether a change triggers a rebind depends on them.
   */
  public abstract void setVm(@Nullable ALEshopSearchViewModel vm);

  @Nullable
  public ALEshopSearchViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentAlEshopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates the layout and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentAlEshopSearchBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentAlEshopSearchBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_search, null, false, component);
  }

  public static FragmentAlEshopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of creating a new hierarchy.
    return (FragmentAlEshopSearchBinding)bind(component, view, R.layout.fragment_al_eshop_search);
  }
}
