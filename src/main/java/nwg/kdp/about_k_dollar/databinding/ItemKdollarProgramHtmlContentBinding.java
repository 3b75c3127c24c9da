/*
 * Holds the web-view list item's views and builds itself from its layout. It exposes only the
 * layout's WebView and has no model field or setItem. The static inflate and bind overloads all
 * resolve to the same layout id. The one-argument forms pass DataBindingUtil's default component,
 * and the deprecated forms take an explicit one.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.about_k_dollar.R;

public abstract class ItemKdollarProgramHtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ItemKdollarProgramHtmlContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemKdollarProgramHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and no parent
    // is used to build its layout params.
    return ViewDataBinding.<ItemKdollarProgramHtmlContentBinding>inflateInternal(inflater, R.layout.item_kdollar_program_html_content, null, false, component);
  }

  @NonNull
  public static ItemKdollarProgramHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdollarProgramHtmlContentBinding>inflateInternal(inflater, R.layout.item_kdollar_program_html_content, root, attachToRoot, component);
  }

  public static ItemKdollarProgramHtmlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdollarProgramHtmlContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or returns the binding for a view already inflated from this layout.
    return (ItemKdollarProgramHtmlContentBinding)bind(component, view, R.layout.item_kdollar_program_html_content);
  }
}
