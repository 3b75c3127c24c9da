/*
 * Declares the binding for the gift landing layout, which holds the action bar, tab layout and
 * ViewPager2 fields and three bindable theme and display models. Each static inflate or bind
 * method resolves to R.layout.fragment_my_gift_landing_al, either by inflating the layout or by
 * binding views that already exist. The abstract setters are left to a concrete subclass.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.redeem.R;

/**
 * Subclasses set the three bindable fields through the abstract setters, and the getters return
 * what was last stored.
 */
public abstract class FragmentMyGiftLandingAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the three
   * views must already be found by the caller.
   */
  public FragmentMyGiftLandingAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  /**
   * No implementation here; any concrete binding must store the model and refresh the action bar.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel ActionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel ActionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setTabThemeModel(
      @Nullable OneAppBasicTabsThemeModel TabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentMyGiftLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout; with attachToRoot false, the parent is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentMyGiftLandingAlBinding>inflateInternal(inflater, R.layout.fragment_my_gift_landing_al, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyGiftLandingAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyGiftLandingAlBinding>inflateInternal(inflater, R.layout.fragment_my_gift_landing_al, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view must come from
   * this layout.
   */
  public static FragmentMyGiftLandingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftLandingAlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from R.layout.fragment_my_gift_landing_al.
    return (FragmentMyGiftLandingAlBinding)bind(bindingComponent, view, R.layout.fragment_my_gift_landing_al);
  }
}
