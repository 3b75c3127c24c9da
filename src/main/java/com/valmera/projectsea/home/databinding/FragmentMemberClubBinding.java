/*
 * Holds typed references to the views of the member-club fragment layout in public final fields,
 * plus three bindable variables: the view model, the theme and a nullable Boolean mode flag. The
 * setters for those variables are abstract, and the concrete subclass turns stored values into
 * view updates. The static inflate and bind factories pass the layout resource to the data-binding
 * library, which builds the concrete instance. Callers inflate or bind first, then set the
 * variables, and the subclass applies them on its next rebind.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.MemberClubThemeModel;
import com.valmera.projectsea.home.memberclub.MemberClubViewModel;
import com.valmera.projectsea.home.memberclub.tab.MemberClubTabView;

/**
 * Abstract so that the subclass the data-binding library builds can implement the setters and
 * binding logic, while callers keep one stable type to hold.
 */
public abstract class FragmentMemberClubBinding extends ViewDataBinding {
  @NonNull
  public final BadgeIconView biNotificationView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Group groupBanner;

  @NonNull
  public final ImageView ivBannerArrow;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ViewPager2 layoutContentContainer;

  /**
   * A nested binding for an included layout rather than a View, so its views are reached through
   * its own fields or getRoot().
   */
  @NonNull
  public final ViewMemberCenterKdollarHeaderBinding layoutKDPKDollarBar;

  @NonNull
  public final MemberClubTabView layoutMallTabBar;

  @NonNull
  public final FrameLayout layoutNotification;

  @NonNull
  public final FrameLayout layoutSetting;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final View vBannerShadow;

  @NonNull
  public final View vKdpSpace;

  /**
   * The three m-fields keep the last value given to the matching setter, null included; the
   * getters return them as stored, without computing anything.
   */
  @Bindable
  protected MemberClubViewModel mModel;

  @Bindable
  protected MemberClubThemeModel mTheme;

  @Bindable
  protected Boolean mIsKDPMode;

  /**
   * Receives views that the caller has already looked up and only stores them. _localFieldCount
   * tells the base class how many observable slots to reserve for this binding.
   */
  public FragmentMemberClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeIconView biNotificationView, ConstraintLayout clBanner, Group groupBanner,
      ImageView ivBannerArrow, ImageView ivBannerClose, ImageView ivBannerIcon,
      ConstraintLayout layoutActionBar, ViewPager2 layoutContentContainer,
      ViewMemberCenterKdollarHeaderBinding layoutKDPKDollarBar, MemberClubTabView layoutMallTabBar,
      FrameLayout layoutNotification, FrameLayout layoutSetting, TextView tvBannerDesc,
      TextView tvMyAccount, View vBannerShadow, View vKdpSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biNotificationView = biNotificationView;
    this.clBanner = clBanner;
    this.groupBanner = groupBanner;
    this.ivBannerArrow = ivBannerArrow;
    this.ivBannerClose = ivBannerClose;
    this.ivBannerIcon = ivBannerIcon;
    this.layoutActionBar = layoutActionBar;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutKDPKDollarBar = layoutKDPKDollarBar;
    this.layoutMallTabBar = layoutMallTabBar;
    this.layoutNotification = layoutNotification;
    this.layoutSetting = layoutSetting;
    this.tvBannerDesc = tvBannerDesc;
    this.tvMyAccount = tvMyAccount;
    this.vBannerShadow = vBannerShadow;
    this.vKdpSpace = vKdpSpace;
  }

  /**
   * Implementations must store the value in mModel and schedule a rebind, or getModel and the
   * views fall out of step.
   */
  public abstract void setModel(@Nullable MemberClubViewModel model);

  @Nullable
  public MemberClubViewModel getModel() {
    return this.mModel;
  }

  /**
   * Same contract as setModel, for mTheme.
   */
  public abstract void setTheme(@Nullable MemberClubThemeModel theme);

  @Nullable
  public MemberClubThemeModel getTheme() {
    return this.mTheme;
  }

  /**
   * Same contract as setModel, for mIsKDPMode. Null is accepted, so implementations must treat
   * null as a value in its own right, not as false.
   */
  public abstract void setIsKDPMode(@Nullable Boolean isKDPMode);

  @Nullable
  public Boolean getIsKDPMode() {
    return this.mIsKDPMode;
  }

  /**
   * Delegates to the four-argument form with the library's default component. When attachToRoot is
   * false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMemberClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_member_club, so the returned object's fields match that
    // layout's views.
    return ViewDataBinding.<FragmentMemberClubBinding>inflateInternal(inflater, R.layout.fragment_member_club, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberClubBinding>inflateInternal(inflater, R.layout.fragment_member_club, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of fragment_member_club.
   */
  public static FragmentMemberClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can pick the binding class registered for that
    // layout; the result is then cast to this type.
    return (FragmentMemberClubBinding)bind(component, view, R.layout.fragment_member_club);
  }
}
