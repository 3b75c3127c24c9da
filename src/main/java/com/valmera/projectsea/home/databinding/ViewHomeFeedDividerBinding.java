/*
 * Typed handle for the divider layout that exposes its single view, vDivider, and offers the usual
 * ways to obtain one. The inflate overloads without a component pass DataBindingUtil's default
 * component into the deprecated overloads, which inflate R.layout.view_home_feed_divider. bind
 * does the same for an already inflated view and casts the result to this type.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewHomeFeedDividerBinding extends ViewDataBinding {
  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding, and the divider implementation
   * passes 0 because it tracks no observable fields.
   */
  public ViewHomeFeedDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewHomeFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both inflate paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedDividerBinding>inflateInternal(inflater, R.layout.view_home_feed_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFeedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ViewHomeFeedDividerBinding>inflateInternal(inflater, R.layout.view_home_feed_divider, null, false, component);
  }

  public static ViewHomeFeedDividerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the divider layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFeedDividerBinding)bind(component, view, R.layout.view_home_feed_divider);
  }
}
