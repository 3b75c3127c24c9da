/*
 * Gives typed access to the layout activity_al_home_repair: the binding keeps a final reference to
 * its fragment container view, and static factories either inflate the layout or attach to a view
 * tree that is already inflated. Each short overload fills in DataBindingUtil's default component
 * and passes the call on to a longer overload. That overload ends in
 * ViewDataBinding.inflateInternal or the library bind call, always with this same layout id.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.general.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAlHomeRepairBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located. It is the
   * FragmentContainerView where fragments of this screen are hosted.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Subclasses pass in the
   * views they already found, so this class can expose them as final fields.
   */
  public ActivityAlHomeRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityAlHomeRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root stays detached and takes no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlHomeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlHomeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // created for it. A null component is passed through unchanged.
    return ViewDataBinding.<ActivityAlHomeRepairBinding>inflateInternal(inflater, R.layout.activity_al_home_repair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlHomeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlHomeRepairBinding>inflateInternal(inflater, R.layout.activity_al_home_repair, null, false, component);
  }

  public static ActivityAlHomeRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlHomeRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_al_home_repair, because the
    // library chooses the binding class by layout id.
    return (ActivityAlHomeRepairBinding)bind(component, view, R.layout.activity_al_home_repair);
  }
}
