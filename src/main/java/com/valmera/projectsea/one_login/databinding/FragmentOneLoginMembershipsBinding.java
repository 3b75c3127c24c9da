/*
 * Declares the abstract data-binding type for the fragment_one_login_memberships layout. It
 * exposes the action bar, three RecyclerViews and a loading view as final fields, and holds two
 * bindable variables, a theme and a view model, whose setters a subclass implements. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, using DataBindingUtil's default component when none is given. Callers inflate or
 * bind first, then call setTheme and setVm so the subclass can push their values onto the views.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsViewModel;
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsTheme;

public abstract class FragmentOneLoginMembershipsBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final RecyclerView otherMembershipList;

  @NonNull
  public final RecyclerView unverifiedMembershipList;

  @NonNull
  public final View vLoading;

  @Bindable
  protected OneLoginMembershipsTheme mTheme;

  @Bindable
  protected OneLoginMembershipsViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view references are
   * resolved by the subclass from the mapped layout before this constructor runs.
   */
  public FragmentOneLoginMembershipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, RecyclerView membershipList,
      RecyclerView otherMembershipList, RecyclerView unverifiedMembershipList, View vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.membershipList = membershipList;
    this.otherMembershipList = otherMembershipList;
    this.unverifiedMembershipList = unverifiedMembershipList;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The getters below only
   * return the stored field.
   */
  public abstract void setTheme(@Nullable OneLoginMembershipsTheme theme);

  public abstract void setVm(@Nullable OneLoginMembershipsViewModel vm);

  @Nullable
  public OneLoginMembershipsTheme getTheme() {
    return mTheme;
  }

  @Nullable
  public OneLoginMembershipsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component so callers that use no custom binding component
    // need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this abstract type.
    return ViewDataBinding.<FragmentOneLoginMembershipsBinding>inflateInternal(inflater, R.layout.fragment_one_login_memberships, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view's layout params come from no
    // container.
    return ViewDataBinding.<FragmentOneLoginMembershipsBinding>inflateInternal(inflater, R.layout.fragment_one_login_memberships, null, false, component);
  }

  public static FragmentOneLoginMembershipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginMembershipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes bind returns this layout's
    // binding.
    return (FragmentOneLoginMembershipsBinding)bind(component, view, R.layout.fragment_one_login_memberships);
  }
}
