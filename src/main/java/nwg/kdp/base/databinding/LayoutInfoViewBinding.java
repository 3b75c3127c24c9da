/*
 * Holds the four views of the layout_info_view layout and creates bindings for it. Each inflate
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which inflates R.layout.layout_info_view through ViewDataBinding.inflateInternal. The bind
 * overloads do the same for a view that is already inflated.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

/**
 * Binding for layout_info_view: an icon, a title, and the description as text or as HTML in a web
 * view.
 */
public abstract class LayoutInfoViewBinding extends ViewDataBinding {
  /**
   * The views arrive already found in the inflated layout; the superclass takes the binding
   * component, the root and the local field count.
   */
  public LayoutInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoIcon, TextView tvInfoDesc, TextView tvInfoTitle, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoIcon = ivInfoIcon;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.wvDesc = wvDesc;
  }

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final WebView wvDesc;

  /**
   * Inflates into parent; attachToParent decides whether the new root is added to parent or only
   * takes its layout params from it.
   */
  @NonNull
  public static LayoutInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoViewBinding>inflateInternal(inflater, R.layout.layout_info_view, parent, attachToParent, component);
  }

  /**
   * Inflates detached: the deprecated overload below passes a null parent and false, so the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoViewBinding>inflateInternal(inflater, R.layout.layout_info_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static LayoutInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_info_view layout for the cast to hold.
    return (LayoutInfoViewBinding)bind(component, view, R.layout.layout_info_view);
  }
}
