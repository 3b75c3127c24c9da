/*
 * Declares the binding contract for the fragment_about_new_world_club_main layout. It holds typed
 * references to the action bar, the tab layout and the ViewPager2, and three nullable bindable
 * model fields with getters and abstract setters that a subclass implements. Static inflate and
 * bind factories tie instances to that layout id.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class FragmentAboutNewWorldClubMainBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * These fields are protected so the implementing subclass can store into them from its setters.
   * The getters only read them back, including null.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs. The three views arrive
   * already located by the subclass constructor.
   */
  public FragmentAboutNewWorldClubMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setActionbarThemeModel(@Nullable
      OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentAboutNewWorldClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories fill in DataBindingUtil's default component and delegate to the
    // overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutNewWorldClubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutNewWorldClubMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutNewWorldClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<FragmentAboutNewWorldClubMainBinding>inflateInternal(inflater, R.layout.fragment_about_new_world_club_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutNewWorldClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is not attached to
    // any parent.
    return ViewDataBinding.<FragmentAboutNewWorldClubMainBinding>inflateInternal(inflater, R.layout.fragment_about_new_world_club_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutNewWorldClubMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (FragmentAboutNewWorldClubMainBinding)bind(component, view, R.layout.fragment_about_new_world_club_main);
  }
}
