/*
 * Abstract data-binding base for a layout whose only referenced view is a WebView. Every inflate
 * and bind helper ends in ViewDataBinding's inflateInternal or bind for the same layout resource
 * and casts the result to this type. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class AlEshopWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public AlEshopWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static AlEshopWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the registered binding for it, honouring
    // root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<AlEshopWebviewFragmentBinding>inflateInternal(inflater, R.layout.al_eshop_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlEshopWebviewFragmentBinding>inflateInternal(inflater, R.layout.al_eshop_webview_fragment, null, false, component);
  }

  public static AlEshopWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlEshopWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view comes from this layout, because the binding created is
    // chosen by the layout id.
    return (AlEshopWebviewFragmentBinding)bind(component, view, R.layout.al_eshop_webview_fragment);
  }
}
