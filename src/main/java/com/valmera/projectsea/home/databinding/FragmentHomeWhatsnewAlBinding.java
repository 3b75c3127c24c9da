/*
 * Declares the what's-new layout binding, which exposes only its RecyclerView and holds no
 * variables. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * returns the binding for that layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

public abstract class FragmentHomeWhatsnewAlBinding extends ViewDataBinding {
  /**
   * The RecyclerView is supplied at construction and stays fixed for the lifetime of the binding.
   */
  @NonNull
  public final RecyclerView rvHomeWhatsNewList;

  public FragmentHomeWhatsnewAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeWhatsNewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeWhatsNewList = rvHomeWhatsNewList;
  }

  /**
   * When attachToRoot is false, root is used only for the layout parameters of the inflated views.
   */
  @NonNull
  public static FragmentHomeWhatsnewAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWhatsnewAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWhatsnewAlBinding>inflateInternal(inflater, R.layout.fragment_home_whatsnew_al, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentHomeWhatsnewAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWhatsnewAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWhatsnewAlBinding>inflateInternal(inflater, R.layout.fragment_home_whatsnew_al, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_home_whatsnew_al, and the result is cast to this binding
   * type.
   */
  public static FragmentHomeWhatsnewAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWhatsnewAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeWhatsnewAlBinding)bind(component, view, R.layout.fragment_home_whatsnew_al);
  }
}
