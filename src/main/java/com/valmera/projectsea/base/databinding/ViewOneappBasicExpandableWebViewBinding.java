/*
 * Declares the binding for an expandable web view layout. It holds the read-less and read-more
 * text views, a gradient view and the ExpandableWebView, plus three bindable values (an expanded
 * flag, a display model and a theme model) whose setters a subclass must supply. The static
 * inflate and bind methods all hand the same layout resource to the data binding library, and the
 * short forms fill in the default binding component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.webview.ExpandableWebView;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel;

public abstract class ViewOneappBasicExpandableWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReadLess;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final View vReadMoreGradient;

  @NonNull
  public final ExpandableWebView wvExpandable;

  /**
   * Returned by getIsExpanded; it is left to the abstract setIsExpanded to store.
   */
  @Bindable
  protected boolean mIsExpanded;

  @Bindable
  protected OneAppBasicExpandableWebViewDisplayModel mModel;

  @Bindable
  protected OneAppBasicExpandableWebViewThemeModel mThemeModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ViewOneappBasicExpandableWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReadLess, TextView tvReadMore, View vReadMoreGradient,
      ExpandableWebView wvExpandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReadLess = tvReadLess;
    this.tvReadMore = tvReadMore;
    this.vReadMoreGradient = vReadMoreGradient;
    this.wvExpandable = wvExpandable;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setModel(@Nullable OneAppBasicExpandableWebViewDisplayModel model);

  @Nullable
  public OneAppBasicExpandableWebViewDisplayModel getModel() {
    return mModel;
  }

  @Nullable
  public OneAppBasicExpandableWebViewThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(@Nullable OneAppBasicExpandableWebViewThemeModel themeModel);

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewOneappBasicExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ViewOneappBasicExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overloads above delegate here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewOneappBasicExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappBasicExpandableWebViewBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_expandable_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneappBasicExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneappBasicExpandableWebViewBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_expandable_web_view, null, false, component);
  }

  /**
   * Wraps a view hierarchy of this layout that already exists instead of inflating a new one.
   */
  public static ViewOneappBasicExpandableWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappBasicExpandableWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneappBasicExpandableWebViewBinding)bind(component, view, R.layout.view_oneapp_basic_expandable_web_view);
  }
}
