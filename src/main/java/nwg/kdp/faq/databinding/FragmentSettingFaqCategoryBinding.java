/*
 * Exposes the app bar and web view of the fragment_setting_faq_category layout as typed fields,
 * with static factories that either inflate that layout or bind an existing root view of it. Each
 * short factory supplies DataBindingUtil's default component and forwards to a longer overload.
 * The longer overload hands the layout id to ViewDataBinding.inflateInternal or bind, and the
 * object that comes back has its fields set through this class's constructor.
 */
package nwg.kdp.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.faq.R;

public abstract class FragmentSettingFaqCategoryBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final WebView webView;

  /**
   * Both views are final, so a binding always refers to the views it was built with;
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public FragmentSettingFaqCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDPAppBar appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSettingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view, so the caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_setting_faq_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the XML root are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentSettingFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_setting_faq_category, null, false, component);
  }

  public static FragmentSettingFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFaqCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Always uses the fragment_setting_faq_category layout id, so view is expected to be the root
    // of that layout.
    return (FragmentSettingFaqCategoryBinding)bind(component, view, R.layout.fragment_setting_faq_category);
  }
}
