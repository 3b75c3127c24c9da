/*
 * Holds typed references to the loading view and WebView of the fragment_kdp_tnc_view layout, plus
 * static factories that produce them. Binding an existing view and inflating the layout both end
 * in the ViewDataBinding helpers with R.layout.fragment_kdp_tnc_view. The overloads without a
 * component argument forward DataBindingUtil's default component, and the result is cast to this
 * type.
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

public abstract class FragmentKdpTncViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingView loading;

  @NonNull
  public final WebView webView;

  /**
   * Stores the two already-located views. The superclass receives the component, the root and the
   * observed-field count.
   */
  public FragmentKdpTncViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadingView loading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.webView = webView;
  }

  public static FragmentKdpTncViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpTncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpTncViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_kdp_tnc_view on the given view and casts it to
    // this type.
    return (FragmentKdpTncViewBinding)bind(component, view, R.layout.fragment_kdp_tnc_view);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpTncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKdpTncViewBinding)inflateInternal(inflater, R.layout.fragment_kdp_tnc_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKdpTncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpTncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return (FragmentKdpTncViewBinding)inflateInternal(inflater, R.layout.fragment_kdp_tnc_view, null, false, component);
  }
}
