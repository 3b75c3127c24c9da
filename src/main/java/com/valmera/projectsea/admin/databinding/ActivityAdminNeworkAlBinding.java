/*
 * Binds the layout activity_admin_nework_al, whose only named child is a FragmentContainerView
 * exposed as fcContainer. Callers get an instance either by inflating the layout through one of
 * the inflate overloads or by wrapping an already inflated view with bind. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which resolves the concrete binding for that
 * layout.
 */
package com.valmera.projectsea.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.admin.R;

public abstract class ActivityAdminNeworkAlBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass maps out of the layout,
   * and final, so it names the same view for the binding's lifetime.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityAdminNeworkAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityAdminNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminNeworkAlBinding>inflateInternal(inflater, R.layout.activity_admin_nework_al, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminNeworkAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityAdminNeworkAlBinding>inflateInternal(inflater, R.layout.activity_admin_nework_al, null, false, component);
  }

  public static ActivityAdminNeworkAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminNeworkAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_admin_nework_al, because the lookup is
    // keyed by that layout id.
    return (ActivityAdminNeworkAlBinding)bind(component, view, R.layout.activity_admin_nework_al);
  }
}
