/*
 * Typed access to the activity_membership layout: the fcContainer view, one bindable themeModel,
 * and static inflate and bind helpers. setThemeModel is left to the concrete subclass, which
 * stores the model in mThemeModel and schedules a rebind. getThemeModel only reads that field, so
 * it returns null until a model is set. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then delegate to the overloads that take one.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.membership.MembershipThemeModel;
import com.valmera.projectsea.membership.R;

public abstract class ActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Written by the subclass setter, not by this class. It is protected so that the subclass can
   * store into it.
   */
  @Bindable
  protected MembershipThemeModel mThemeModel;

  public ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public abstract void setThemeModel(@Nullable MembershipThemeModel vm);

  @Nullable
  public MembershipThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, null, false, component);
  }

  public static ActivityMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMembershipBinding)bind(component, view, R.layout.activity_membership);
  }
}
