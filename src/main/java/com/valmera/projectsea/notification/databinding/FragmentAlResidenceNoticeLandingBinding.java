/*
 * Declares the landing layout's view handles and bindable variables, plus the static entry points
 * that create or attach a binding for fragment_al_residence_notice_landing. The three view fields
 * are final and set once by the constructor. The three variables are written through the abstract
 * setters and read back through the getters. Each inflate and bind overload without a component
 * delegates to the one that takes DataBindingUtil's default component.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel;

public abstract class FragmentAlResidenceNoticeLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2NoticeContent;

  /**
   * These bindable fields start null, and their getters return null until a setter has run.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALResidenceNoticeLandingViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  public FragmentAlResidenceNoticeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
      ViewPager2 vp2NoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2NoticeContent = vp2NoticeContent;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALResidenceNoticeLandingViewModel vm);

  @Nullable
  public ALResidenceNoticeLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlResidenceNoticeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceNoticeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent is used for layout parameters, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentAlResidenceNoticeLandingBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentAlResidenceNoticeLandingBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_landing, null, false, component);
  }

  public static FragmentAlResidenceNoticeLandingBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceNoticeLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from the landing layout.
    return (FragmentAlResidenceNoticeLandingBinding)bind(component, view, R.layout.fragment_al_residence_notice_landing);
  }
}
