/*
 * Declares the binding for the view_oneapp_basic_tab_title layout, which exposes a title TextView
 * and two ImageViews, one named for the selected state and one for the unselected state. It has no
 * bindable variables, so the binding only hands out view references. Static inflate factories
 * inflate the layout through ViewDataBinding.inflateInternal, and bind factories attach to an
 * existing view by layout id. The short overloads supply DataBindingUtil's default component
 * before delegating to the deprecated ones.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewOneappBasicTabTitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the subclass fills it from the view tagged
   * ivCustomTabSelectedIcon.
   */
  @NonNull
  public final ImageView ivCustomTabSelectedIcon;

  @NonNull
  public final ImageView ivCustomTabUnselectedIcon;

  /**
   * Title view; callers set its text themselves because the layout binds no data to it.
   */
  @NonNull
  public final TextView tvCustomTabTitle;

  public ViewOneappBasicTabTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomTabSelectedIcon, ImageView ivCustomTabUnselectedIcon,
      TextView tvCustomTabTitle) {
    // The subclass passes 0 here because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomTabSelectedIcon = ivCustomTabSelectedIcon;
    this.ivCustomTabUnselectedIcon = ivCustomTabUnselectedIcon;
    this.tvCustomTabTitle = tvCustomTabTitle;
  }

  @NonNull
  public static ViewOneappBasicTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappBasicTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappBasicTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_basic_tab_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneappBasicTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters from the layout file are not
    // resolved against a container.
    return ViewDataBinding.<ViewOneappBasicTabTitleBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_tab_title, null, false, component);
  }

  public static ViewOneappBasicTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappBasicTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id and casts it to this type.
    return (ViewOneappBasicTabTitleBinding)bind(component, view, R.layout.view_oneapp_basic_tab_title);
  }
}
