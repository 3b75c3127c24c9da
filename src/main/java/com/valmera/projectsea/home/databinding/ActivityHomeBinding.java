/*
 * Declares the typed binding for the activity_home layout. It keeps five non-null view references
 * passed in by a subclass constructor and three bindable variables: a loading model, a home theme
 * and a home view model. The getters return the stored fields, while the setters are abstract and
 * left to the generated subclass. The static inflate and bind overloads all resolve through
 * ViewDataBinding using R.layout.activity_home. The two-argument forms without a component use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.home.HomeThemeModel;
import com.valmera.projectsea.home.HomeViewModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.CrazyAdView;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * View references are final and assigned only in the constructor, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final CrazyAdView crazyAdLayout;

  /**
   * A ViewPager2 supplied as a layout view.
   */
  @NonNull
  public final ViewPager2 fcContainer;

  @NonNull
  public final FrameLayout mainToastLayout;

  @NonNull
  public final LinearLayout prefetchWebviewContainer;

  @NonNull
  public final HomeBottomNavView vHomeBottomNav;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected HomeThemeModel mTheme;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Arguments must be given in this exact order; the constructor copies each one into the field of
   * the same name.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrazyAdView crazyAdLayout, ViewPager2 fcContainer, FrameLayout mainToastLayout,
      LinearLayout prefetchWebviewContainer, HomeBottomNavView vHomeBottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crazyAdLayout = crazyAdLayout;
    this.fcContainer = fcContainer;
    this.mainToastLayout = mainToastLayout;
    this.prefetchWebviewContainer = prefetchWebviewContainer;
    this.vHomeBottomNav = vHomeBottomNav;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The concrete setter decides whether a change marks the binding dirty.
   */
  public abstract void setTheme(@Nullable HomeThemeModel theme);

  @Nullable
  public HomeThemeModel getTheme() {
    // Returns null until a theme has been set.
    return mTheme;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under root and casts to this binding type.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view, or the cast to ActivityHomeBinding fails.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
