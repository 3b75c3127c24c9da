/*
 * Declares the data-binding class for the fragment_home_humansa layout. It holds fifteen
 * references picked out of the layout: thirteen views plus layoutHomeKdpHeader and
 * viewAlertMessageContainer, which are bindings of included layouts. It also holds three bindable
 * variables: a theme model, a Humansa view model and the home view model. A subclass implements
 * the abstract setters and must write the protected fields that the getters return. The short
 * factories add the default component, then delegate to deprecated overloads that pass the layout
 * id to ViewDataBinding.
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
import com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout;
import com.valmera.projectsea.home.HomeViewModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.humansa.home.HomeHumansaThemeModel;
import com.valmera.projectsea.home.humansa.home.HomeHumansaViewModel;
import com.valmera.projectsea.home.ui.home.HomeTopMenuView;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsView;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabView;

public abstract class FragmentHomeHumansaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final ConstraintLayout clClippedContainer;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlFirst;

  /**
   * Typed only as View, so callers get the plain View API here and must cast for anything more
   * specific.
   */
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
   * A nested binding for an included layout. Reach its views through its own fields and its root
   * through getRoot().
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
   * Null until the matching setter runs. Each getter below only returns its field and does no
   * lookup.
   */
  @Bindable
  protected HomeHumansaThemeModel mTheme;

  @Bindable
  protected HomeHumansaViewModel mVm;

  @Bindable
  protected HomeViewModel mHomevm;

  /**
   * The arguments after _localFieldCount come in alphabetical order of their field names, and each
   * is copied to the final field of the same name. If a caller swapped two arguments of the same
   * type, such as the two View parameters, the code would still compile but wire the wrong view.
   */
  public FragmentHomeHumansaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablHome, ConstraintLayout clClippedContainer,
      CoordinatorLayout clContent, CollapsingToolbarLayout ctlFirst, View flStickyHeader,
      View flStickyHeaderPosition, HomeTopMenuView flTopMenuContainer,
      HomeLiveGreetingView homeGreetingView, HomeTopTabView homeTabView,
      ViewHomeKdollarHeaderBinding layoutHomeKdpHeader, LinearLayout llTopContent,
      TouchSafeSwipeRefreshLayout rlContent, HomeFeedTabsView tabsLayout,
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

  public abstract void setTheme(@Nullable HomeHumansaThemeModel theme);

  @Nullable
  public HomeHumansaThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable HomeHumansaViewModel vm);

  @Nullable
  public HomeHumansaViewModel getVm() {
    return mVm;
  }

  public abstract void setHomevm(@Nullable HomeViewModel homevm);

  @Nullable
  public HomeViewModel getHomevm() {
    return mHomevm;
  }

  @NonNull
  public static FragmentHomeHumansaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then the deprecated overload inflates
    // R.layout.fragment_home_humansa.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHumansaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHumansaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHumansaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHumansaBinding>inflateInternal(inflater, R.layout.fragment_home_humansa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHumansaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHumansaBinding>inflateInternal(inflater, R.layout.fragment_home_humansa, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHumansaBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding and casts the binding it returns to
    // this type.
    return (FragmentHomeHumansaBinding)bind(component, view, R.layout.fragment_home_humansa);
  }
}
