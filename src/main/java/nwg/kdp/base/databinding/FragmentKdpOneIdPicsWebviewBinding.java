/*
 * Exposes the loading view and WebView of the fragment_kdp_one_id_pics_webview layout as typed,
 * non-null fields. The inflate overloads add DataBindingUtil's default component when none is
 * given, then inflate that layout through ViewDataBinding. The bind overloads cast the binding
 * found or created for an existing view. That cast holds only when the view was inflated from this
 * layout.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.BaseLoadingView;

public abstract class FragmentKdpOneIdPicsWebviewBinding extends ViewDataBinding {

  @NonNull
  public final BaseLoadingView loading;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views the subclass found. The subclass passes the loading view from slot 2 and the
   * WebView from slot 1.
   */
  public FragmentKdpOneIdPicsWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingView loading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentKdpOneIdPicsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpOneIdPicsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpOneIdPicsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. The returned binding holds
    // the inflated root either way.
    return ViewDataBinding.<FragmentKdpOneIdPicsWebviewBinding>inflateInternal(inflater, R.layout.fragment_kdp_one_id_pics_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpOneIdPicsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpOneIdPicsWebviewBinding>inflateInternal(inflater, R.layout.fragment_kdp_one_id_pics_webview, null, false, component);
  }

  public static FragmentKdpOneIdPicsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpOneIdPicsWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpOneIdPicsWebviewBinding)bind(component, view, R.layout.fragment_kdp_one_id_pics_webview);
  }
}
