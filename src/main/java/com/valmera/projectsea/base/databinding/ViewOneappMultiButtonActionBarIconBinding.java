/*
 * Gives typed access to the single icon view of the action-bar icon layout and creates bindings
 * for that layout. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that was already inflated. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward it to the overload that takes
 * one, so every path ends with the same layout resource id.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewOneappMultiButtonActionBarIconBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps out of the layout, and
   * annotated as non-null.
   */
  @NonNull
  public final ImageView icon;

  public ViewOneappMultiButtonActionBarIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ViewOneappMultiButtonActionBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no component get the same result
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappMultiButtonActionBarIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true and root is non-null, LayoutInflater adds the inflated view to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewOneappMultiButtonActionBarIconBinding>inflateInternal(inflater, R.layout.view_oneapp_multi_button_action_bar_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappMultiButtonActionBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappMultiButtonActionBarIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view has no parent and
    // no layout parameters taken from one.
    return ViewDataBinding.<ViewOneappMultiButtonActionBarIconBinding>inflateInternal(inflater, R.layout.view_oneapp_multi_button_action_bar_icon, null, false, component);
  }

  public static ViewOneappMultiButtonActionBarIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappMultiButtonActionBarIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and that result is cast to this
    // type.
    return (ViewOneappMultiButtonActionBarIconBinding)bind(component, view, R.layout.view_oneapp_multi_button_action_bar_icon);
  }
}
