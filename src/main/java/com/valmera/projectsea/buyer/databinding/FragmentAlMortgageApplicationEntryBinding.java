/*
 * Declares the views and bindable variables of the mortgage application entry layout, and the
 * static ways to get a binding for it. The inflate overloads build new views from
 * fragment_al_mortgage_application_entry, while bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component. Setters are abstract, so
 * a concrete subclass must store each value and schedule a rebind; the getters only return the
 * protected fields it fills. View fields are final and set once in the constructor.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel;

/**
 * Views reached through this class are non-null finals; the variables below are nullable and start
 * null until a setter runs.
 */
public abstract class FragmentAlMortgageApplicationEntryBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ConstraintLayout clTabLayoutRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALMortgageApplicationViewModel mVm;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
   * the views come from the subclass after the layout has been mapped.
   */
  public FragmentAlMortgageApplicationEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, AppBarLayout appbar, OneAppButton btnReserve,
      ConstraintLayout clTabLayoutRoot, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivTopBanner, OneAppBasicTabLayout tabLayout, Toolbar toolbar, TextView tvDesc,
      TextView tvTitle, OneAppLoadingView vLoading, ViewPager2 viewPager) {
    // The superclass must be built before any field is set, so this call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appbar = appbar;
    this.btnReserve = btnReserve;
    this.clTabLayoutRoot = clTabLayoutRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.ivTopBanner = ivTopBanner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether a new value marks the views dirty; the getter below only reads
   * the stored field.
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALMortgageApplicationViewModel vm);

  @Nullable
  public ALMortgageApplicationViewModel getVm() {
    return mVm;
  }

  /**
   * Declared like the others, but whether the tab theme affects any view depends on the subclass.
   */
  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  @NonNull
  public static FragmentAlMortgageApplicationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; root may be null, and is then not
    // used for layout parameters either.
    return ViewDataBinding.<FragmentAlMortgageApplicationEntryBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlMortgageApplicationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FragmentAlMortgageApplicationEntryBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_entry, null, false, component);
  }

  public static FragmentAlMortgageApplicationEntryBinding bind(@NonNull View view) {
    // Wraps an inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlMortgageApplicationEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id selects which binding
    // class is built for it.
    return (FragmentAlMortgageApplicationEntryBinding)bind(component, view, R.layout.fragment_al_mortgage_application_entry);
  }
}
