/*
 * Holds typed references to the views of the fragment_web_view layout: an app bar with a left
 * button, title and URL texts, a web view, a loading view and the binding of an included
 * controller layout. It also offers static factories that create the binding. The bind and inflate
 * overloads without a component fetch the default component and pass it to the deprecated
 * overloads. Those call the base class's bind or inflateInternal with the fixed layout id and cast
 * the result. The fields are final and set once in the constructor, so a subclass must resolve
 * every view before calling it.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.BaseLoadingView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * This is the included layout's own binding rather than a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutWebViewControllerBinding controller;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final BaseLoadingView loading;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final WebView webView;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, ConstraintLayout contentRoot,
      LayoutWebViewControllerBinding controller, ImageButton leftBtn, BaseLoadingView loading,
      Space space, TextView tvTitle, TextView tvUrl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentRoot = contentRoot;
    this.controller = controller;
    this.leftBtn = leftBtn;
    this.loading = loading;
    this.space = space;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.webView = webView;
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebViewBinding)inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and
    // without layout params from a parent.
    return (FragmentWebViewBinding)inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }
}
