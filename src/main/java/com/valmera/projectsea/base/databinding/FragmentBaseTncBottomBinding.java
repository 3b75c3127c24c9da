/*
 * Declares the views and the two bindable variables, bundle and theme, of the
 * fragment_base_tnc_bottom layout, and leaves their setters abstract for
 * FragmentBaseTncBottomBindingImpl. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.TnCBottomBundle;
import com.valmera.projectsea.base.ui.TnCBottomTheme;

/**
 * This class holds all bindings from one of the layout files.
 *
 * The variables in the layout are made available as properties in this class.
 */
public abstract class FragmentBaseTncBottomBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivImageClose;
  /**
   * Not bound to any variable by FragmentBaseTncBottomBindingImpl; it is only exposed to callers.
   */
  @NonNull
  public final ImageView ivIndicator;
  @NonNull
  public final TextView tvTitle;
  /**
   * Exposed to callers only; no variable of this layout writes to it.
   */
  @NonNull
  public final WebView wvDesc;
  // variables
  @Bindable
  protected TnCBottomBundle mBundle;
  /**
   * Read by getTheme; the concrete setter writes it and marks the theme bits dirty.
   */
  @Bindable
  protected TnCBottomTheme mTheme;

  /**
   * Receives the views found in the inflated layout; the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  public FragmentBaseTncBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageClose, ImageView ivIndicator, TextView tvTitle, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageClose = ivImageClose;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.wvDesc = wvDesc;
  }

  /**
   * The implementation stores the theme and requests a rebind of the close icon and the title
   * colour and font.
   */
  public abstract void setTheme(@Nullable TnCBottomTheme Theme);

  /**
   * Returns the value last stored by setTheme, or null until one is set.
   */
  @Nullable
  public TnCBottomTheme getTheme() {
    return mTheme;
  }

  /**
   * The implementation stores the bundle and requests a rebind of the title text only.
   */
  public abstract void setBundle(@Nullable TnCBottomBundle Bundle);

  @Nullable
  public TnCBottomBundle getBundle() {
    return mBundle;
  }

  /**
   * Uses the default component so callers need not supply one.
   */
  @NonNull
  public static FragmentBaseTncBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentBaseTncBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBaseTncBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseTncBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTncBottomBinding>inflateInternal(inflater, R.layout.fragment_base_tnc_bottom, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseTncBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTncBottomBinding>inflateInternal(inflater, R.layout.fragment_base_tnc_bottom, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBaseTncBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseTncBottomBinding)bind(component, view, R.layout.fragment_base_tnc_bottom);
  }
}
