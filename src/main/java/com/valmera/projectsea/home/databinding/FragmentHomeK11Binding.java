/*
 * Declares the typed view references and bindable variables for the K11 home fragment layout,
 * together with static factories that inflate or bind that layout. A subclass supplies the
 * constructor arguments and implements the five abstract setters; the getters here only return the
 * protected fields those setters assign. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout;
import com.valmera.projectsea.home.HomeViewModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.k11.home.HomeK11ThemeModel;
import com.valmera.projectsea.home.k11.home.HomeK11ViewModel;
import com.valmera.projectsea.home.ui.home.HomeTopMenuView;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsView;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView;
import com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabView;

public abstract class FragmentHomeK11Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final ConstraintLayout clClippedContainer;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlFirst;

  @NonNull
  public final View flStickyHeader;

  @NonNull
  public final View flStickyHeaderPosition;

  @NonNull
  public final HomeTopMenuView flTopMenuContainer;

  @NonNull
  public final HomeLiveGreetingView homeGreetingView;

  @NonNull
  public final HomeTopTabView homeTabView;

  /**
   * Included layouts are held as their own binding objects rather than as plain views;
   * viewAlertMessageContainer below is held the same way.
   */
  @NonNull
  public final ViewHomeKdollarHeaderBinding layoutHomeKdpHeader;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TouchSafeSwipeRefreshLayout rlContent;

  @NonNull
  public final HomeFeedTabsView tabsLayout;

  @NonNull
  public final ViewAlertMessageBinding viewAlertMessageContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Bindable fields are protected so the subclass can assign them in its setters. Each getter
   * below returns null until its matching setter has run.
   */
  @Bindable
  protected GreetingLiveStoryAdapter.HomeLiveStoryItemListener mListenerLiveStory;

  @Bindable
  protected AppStyle mAppStyle;

  @Bindable
  protected HomeViewModel mHomevm;

  @Bindable
  protected HomeK11ThemeModel mTheme;

  @Bindable
  protected HomeK11ViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   * The remaining arguments are views already located in the inflated layout, stored as given.
   */
  public FragmentHomeK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHome, ConstraintLayout clClippedContainer, CoordinatorLayout clContent,
      CollapsingToolbarLayout ctlFirst, View flStickyHeader, View flStickyHeaderPosition,
      HomeTopMenuView flTopMenuContainer, HomeLiveGreetingView homeGreetingView,
      HomeTopTabView homeTabView, ViewHomeKdollarHeaderBinding layoutHomeKdpHeader,
      LinearLayout llTopContent, TouchSafeSwipeRefreshLayout rlContent, HomeFeedTabsView tabsLayout,
      ViewAlertMessageBinding viewAlertMessageContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHome = ablHome;
    this.clClippedContainer = clClippedContainer;
    this.clContent = clContent;
    this.ctlFirst = ctlFirst;
    this.flStickyHeader = flStickyHeader;
    this.flStickyHeaderPosition = flStickyHeaderPosition;
    this.flTopMenuContainer = flTopMenuContainer;
    this.homeGreetingView = homeGreetingView;
    this.homeTabView = homeTabView;
    this.layoutHomeKdpHeader = layoutHomeKdpHeader;
    this.llTopContent = llTopContent;
    this.rlContent = rlContent;
    this.tabsLayout = tabsLayout;
    this.viewAlertMessageContainer = viewAlertMessageContainer;
    this.viewpager = viewpager;
  }

  /**
   * Only the field and getter live here; storing the listener and scheduling any rebind happen in
   * the subclass.
   */
  public abstract void setListenerLiveStory(
      @Nullable GreetingLiveStoryAdapter.HomeLiveStoryItemListener listenerLiveStory);

  @Nullable
  public GreetingLiveStoryAdapter.HomeLiveStoryItemListener getListenerLiveStory() {
    return mListenerLiveStory;
  }

  public abstract void setAppStyle(@Nullable AppStyle appStyle);

  @Nullable
  public AppStyle getAppStyle() {
    return mAppStyle;
  }

  public abstract void setHomevm(@Nullable HomeViewModel homevm);

  @Nullable
  public HomeViewModel getHomevm() {
    return mHomevm;
  }

  public abstract void setTheme(@Nullable HomeK11ThemeModel theme);

  @Nullable
  public HomeK11ThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable HomeK11ViewModel vm);

  @Nullable
  public HomeK11ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeK11Binding>inflateInternal(inflater, R.layout.fragment_home_k11, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is attached nowhere and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentHomeK11Binding>inflateInternal(inflater, R.layout.fragment_home_k11, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentHomeK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_home_k11, since ViewDataBinding.bind is
    // asked for the binding of that layout id.
    return (FragmentHomeK11Binding)ViewDataBinding.bind(component, view, R.layout.fragment_home_k11);
  }
}
