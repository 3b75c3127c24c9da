/*
 * Declares the binding for the member club layout, which exposes one FragmentContainerView and no
 * bindable variables. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_member_club_kdp. The overloads without a component pass the default data
 * binding component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.home.R;

public abstract class ActivityMemberClubKdpBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 0.
   */
  public ActivityMemberClubKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityMemberClubKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberClubKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberClubKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the result to this binding type.
    return (ActivityMemberClubKdpBinding)ViewDataBinding.<ActivityMemberClubKdpBinding>inflateInternal(inflater, R.layout.activity_member_club_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberClubKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield an unattached view tree.
    return (ActivityMemberClubKdpBinding)ViewDataBinding.<ActivityMemberClubKdpBinding>inflateInternal(inflater, R.layout.activity_member_club_kdp, null, false, component);
  }

  public static ActivityMemberClubKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberClubKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view that must come from this layout resource.
    return (ActivityMemberClubKdpBinding)bind(component, view, R.layout.activity_member_club_kdp);
  }
}
