/*
 * Declares the typed view fields and the bindable theme model of the membership layout, and
 * supplies the static inflate and bind entry points. Every path passes its layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setThemeModel.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentHomeMembershipAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnJoinNow;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final NestedScrollableHost layoutImageBanner;

  @NonNull
  public final RecyclerView rvImageBanner;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final View vSpace;

  /**
   * Holds the last theme given to setThemeModel, which the subclass writes. It is returned as is
   * by getThemeModel and is null until set.
   */
  @Bindable
  protected MemberShipThemeModel mThemeModel;

  /**
   * The subclass constructor calls this with views already located in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentHomeMembershipAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnJoinNow, ConstraintLayout clContent, ScrollingPagerIndicator dotsIndicator,
      NestedScrollableHost layoutImageBanner, RecyclerView rvImageBanner, NestedScrollView svRoot,
      TextView tvBannerTitle, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinNow = btnJoinNow;
    this.clContent = clContent;
    this.dotsIndicator = dotsIndicator;
    this.layoutImageBanner = layoutImageBanner;
    this.rvImageBanner = rvImageBanner;
    this.svRoot = svRoot;
    this.tvBannerTitle = tvBannerTitle;
    this.vSpace = vSpace;
  }

  public abstract void setThemeModel(@Nullable MemberShipThemeModel themeModel);

  @Nullable
  public MemberShipThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static FragmentHomeMembershipAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMembershipAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used for layout params only.
    return ViewDataBinding.<FragmentHomeMembershipAlBinding>inflateInternal(inflater, R.layout.fragment_home_membership_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMembershipAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMembershipAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<FragmentHomeMembershipAlBinding>inflateInternal(inflater, R.layout.fragment_home_membership_al, null, false, component);
  }

  public static FragmentHomeMembershipAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMembershipAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view that is already inflated. The cast assumes the view comes from
    // fragment_home_membership_al.
    return (FragmentHomeMembershipAlBinding)bind(component, view, R.layout.fragment_home_membership_al);
  }
}
