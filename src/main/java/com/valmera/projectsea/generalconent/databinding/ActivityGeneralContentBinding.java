/*
 * Abstract binding for the activity_general_content layout, exposing only its fragment container;
 * it declares no bindable variable, so it has no setters or getters. Its inflate and bind
 * factories call ViewDataBinding with this layout's id. The short overloads fill in the default
 * binding component.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.generalconent.R;

public abstract class ActivityGeneralContentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * The subclass passes in the container it found in the inflated tree, along with the local field
   * count.
   */
  public ActivityGeneralContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityGeneralContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralContentBinding>inflateInternal(inflater, R.layout.activity_general_content, null, false, component);
  }

  @NonNull
  public static ActivityGeneralContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component; root supplies layout
    // params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralContentBinding>inflateInternal(inflater, R.layout.activity_general_content, root, attachToRoot, component);
  }

  public static ActivityGeneralContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the view should be the root of an
    // activity_general_content inflation.
    return (ActivityGeneralContentBinding)bind(component, view, R.layout.activity_general_content);
  }
}
