/*
 * Describes the binding for the fragment_nework_al layout, whose only named view is a FrameLayout
 * container. Its static inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given. All of them pass this layout's id to ViewDataBinding, so the returned
 * binding always matches that layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class FragmentNeworkAlBinding extends ViewDataBinding {
  /**
   * The layout's container view, set once in the constructor; the subclass takes it from binding
   * slot 0, the root.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The container comes from an already inflated tree, and the constructor only stores it.
   */
  public FragmentNeworkAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static FragmentNeworkAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null, because the inflated tree is added to it.
   */
  @NonNull
  public static FragmentNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeworkAlBinding>inflateInternal(inflater, R.layout.fragment_nework_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller is responsible for adding the
    // returned root view.
    return ViewDataBinding.<FragmentNeworkAlBinding>inflateInternal(inflater, R.layout.fragment_nework_al, null, false, component);
  }

  public static FragmentNeworkAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeworkAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_nework_al; the cast relies on the lookup by that
    // layout id.
    return (FragmentNeworkAlBinding)bind(component, view, R.layout.fragment_nework_al);
  }
}
