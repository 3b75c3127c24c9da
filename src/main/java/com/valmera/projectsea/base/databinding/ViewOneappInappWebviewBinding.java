/*
 * Holds the single WebView of the in-app web page layout and its one bindable input, a web page
 * model. A concrete subclass turns the model into view state through the abstract setter. inflate
 * and bind get an instance for R.layout.view_oneapp_inapp_webview through ViewDataBinding helpers.
 * The shorter overloads supply the default DataBindingComponent.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;

public abstract class ViewOneappInappWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvInApp;

  /**
   * Read back by the getter, and written only through the abstract setter's implementation.
   */
  @Bindable
  protected OneAppInAppWebPageModel mInAppWebPageModel;

  public ViewOneappInappWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView comes in already cast and is not checked against the @NonNull annotation.
    this.wvInApp = wvInApp;
  }

  public abstract void setInAppWebPageModel(@Nullable OneAppInAppWebPageModel inAppWebPageModel);

  @Nullable
  public OneAppInAppWebPageModel getInAppWebPageModel() {
    return mInAppWebPageModel;
  }

  @NonNull
  public static ViewOneappInappWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappInappWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappInappWebviewBinding>inflateInternal(inflater, R.layout.view_oneapp_inapp_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappInappWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappInappWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewOneappInappWebviewBinding>inflateInternal(inflater, R.layout.view_oneapp_inapp_webview, null, false, component);
  }

  public static ViewOneappInappWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappInappWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_oneapp_inapp_webview hierarchy, because the lookup is
    // keyed on that layout before the cast.
    return (ViewOneappInappWebviewBinding)bind(component, view, R.layout.view_oneapp_inapp_webview);
  }
}
