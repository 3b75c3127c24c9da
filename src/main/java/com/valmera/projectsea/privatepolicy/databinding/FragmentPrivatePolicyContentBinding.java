/*
 * Typed data-binding class for the fragment_private_policy_content layout, whose only bound view
 * is a WebView for the policy content. It declares no bindable variables, so it serves only to
 * inflate the layout, or wrap an already inflated view, and hand back that WebView.
 */
package com.valmera.projectsea.privatepolicy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privatepolicy.R;

public abstract class FragmentPrivatePolicyContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvPrivatePolicyContent;

  /**
   * Stores the WebView the subclass has already located; the subclass passes zero observable
   * fields.
   */
  public FragmentPrivatePolicyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvPrivatePolicyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvPrivatePolicyContent = wvPrivatePolicyContent;
  }

  @NonNull
  public static FragmentPrivatePolicyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePolicyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_private_policy_content and returns the binding registered for it; with
    // attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentPrivatePolicyContentBinding>inflateInternal(inflater, R.layout.fragment_private_policy_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePolicyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePolicyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPrivatePolicyContentBinding>inflateInternal(inflater, R.layout.fragment_private_policy_content, null, false, component);
  }

  public static FragmentPrivatePolicyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePolicyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_private_policy_content.
    return (FragmentPrivatePolicyContentBinding)bind(component, view, R.layout.fragment_private_policy_content);
  }
}
