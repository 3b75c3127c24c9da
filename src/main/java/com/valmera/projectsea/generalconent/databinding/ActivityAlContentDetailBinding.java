/*
 * Abstract data-binding class for the activity_al_content_detail layout: it exposes the layout's
 * fragment container and holds one bindable ALContentViewModel. Every static inflate and bind
 * overload ends in a ViewDataBinding call carrying this layout's id. The overloads without a
 * component argument supply the default binding component. A concrete subclass provides setVm and
 * the rebind logic.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.generalconent.R;
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentViewModel;

public abstract class ActivityAlContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Written only through the subclass's setVm, so getVm returns null until that has been called.
   */
  @Bindable
  protected ALContentViewModel mVm;

  public ActivityAlContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public abstract void setVm(@Nullable ALContentViewModel vm);

  @Nullable
  public ALContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAlContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlContentDetailBinding>inflateInternal(inflater, R.layout.activity_al_content_detail, null, false, component);
  }

  @NonNull
  public static ActivityAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, root supplies layout params and
    // receives the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlContentDetailBinding>inflateInternal(inflater, R.layout.activity_al_content_detail, root, attachToRoot, component);
  }

  public static ActivityAlContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id, so the view passed in should be the root of an
    // activity_al_content_detail inflation.
    return (ActivityAlContentDetailBinding)bind(component, view, R.layout.activity_al_content_detail);
  }
}
