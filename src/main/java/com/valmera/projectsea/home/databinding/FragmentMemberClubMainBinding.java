/*
 * Declares the typed view holder for the fragment_member_club_main layout, whose only exposed view
 * is a FrameLayout container. Every bind and inflate overload ends in ViewDataBinding with
 * R.layout.fragment_member_club_main, so callers get back the concrete subclass registered for
 * that layout. The shorter overloads just fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class FragmentMemberClubMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  public FragmentMemberClubMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public static FragmentMemberClubMainBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberClubMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentMemberClubMainBinding subclass,
    // which FragmentMemberClubMainBindingImpl provides.
    return (FragmentMemberClubMainBinding)bind(component, view, R.layout.fragment_member_club_main);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberClubMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_club_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberClubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return (FragmentMemberClubMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_club_main, null, false, component);
  }
}
