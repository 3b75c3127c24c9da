/*
 * Base binding for the entertainment detail-description layout, whose only view is a WebView
 * exposed as webview. The static factories inflate item_entertain_detail_desc or attach to a view
 * already inflated from it, using either a given data binding component or the default one. This
 * class declares no bindable variables.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class ItemEntertainDetailDescBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Holds the WebView that the subclass finds in the inflated tree.
   */
  public ItemEntertainDetailDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static ItemEntertainDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntertainDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntertainDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_entertain_detail_desc into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEntertainDetailDescBinding>inflateInternal(inflater, R.layout.item_entertain_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEntertainDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must add the WebView itself.
    return ViewDataBinding.<ItemEntertainDetailDescBinding>inflateInternal(inflater, R.layout.item_entertain_detail_desc, null, false, component);
  }

  public static ItemEntertainDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntertainDetailDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_entertain_detail_desc.
    return (ItemEntertainDetailDescBinding)bind(component, view, R.layout.item_entertain_detail_desc);
  }
}
