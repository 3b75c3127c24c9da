/*
 * Declares the typed holder for the fragment_al_artistlock_manage_landing layout. It keeps five
 * view references, fixed at construction, and four bindable variables: the action bar display
 * model, the action bar theme model, the loading model and the view model. A subclass implements
 * the setters for these variables. Callers get an instance from inflate, which builds the layout,
 * or from bind, which wraps a view that is already inflated. They then assign the variables
 * through the setters, and the subclass pushes the values into the views.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentAlArtistlockManageLandingBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and never reassigned, and each is marked
   * non-null.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvArtisLock;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vpArtisLock;

  /**
   * Backing fields for the bindable variables. The getters below return whatever the last setter
   * call stored, which is null until then.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALArtisLockManageLandingViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class as the number of observed sources. The view
   * arguments come from the subclass, which takes them from its mapped bindings array.
   */
  public FragmentAlArtistlockManageLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ScrollingPagerIndicator dotsIndicator,
      RecyclerView rvArtisLock, OneAppLoadingView vLoading, ViewPager2 vpArtisLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.dotsIndicator = dotsIndicator;
    this.rvArtisLock = rvArtisLock;
    this.vLoading = vLoading;
    this.vpArtisLock = vpArtisLock;
  }

  /**
   * Abstract so that the concrete binding can both store the value and mark the views that read it
   * for rebinding.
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALArtisLockManageLandingViewModel vm);

  @Nullable
  public ALArtisLockManageLandingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With no parent, the inflated hierarchy stays detached and
   * its root layout parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentAlArtistlockManageLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtistlockManageLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtistlockManageLandingBinding>inflateInternal(inflater, R.layout.fragment_al_artistlock_manage_landing, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentAlArtistlockManageLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtistlockManageLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtistlockManageLandingBinding>inflateInternal(inflater, R.layout.fragment_al_artistlock_manage_landing, root, attachToRoot, component);
  }

  /**
   * The cast relies on view having been inflated from fragment_al_artistlock_manage_landing.
   */
  public static FragmentAlArtistlockManageLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtistlockManageLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlArtistlockManageLandingBinding)bind(component, view, R.layout.fragment_al_artistlock_manage_landing);
  }
}
