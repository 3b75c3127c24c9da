/*
 * Declares the data-binding class for the fragment_home_happening_al layout. It exposes only the
 * layout's RecyclerView and has no bindable variables. The short factory overloads fill in the
 * default binding component, then delegate to the deprecated ones, which hand the layout id to
 * ViewDataBinding to inflate the layout or bind an existing view.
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

public abstract class FragmentHomeHappeningAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeHappeningList;

  public FragmentHomeHappeningAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeHappeningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeHappeningList = rvHomeHappeningList;
  }

  @NonNull
  public static FragmentHomeHappeningAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, the view
    // is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHappeningAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHappeningAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHappeningAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHappeningAlBinding>inflateInternal(inflater, R.layout.fragment_home_happening_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHappeningAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHappeningAlBinding>inflateInternal(inflater, R.layout.fragment_home_happening_al, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHappeningAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding and casts the binding it returns. The
    // cast assumes the view really came from fragment_home_happening_al.
    return (FragmentHomeHappeningAlBinding)bind(component, view, R.layout.fragment_home_happening_al);
  }
}
