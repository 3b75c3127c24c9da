/*
 * Typed holder for the fragment_home_articles_al layout that exposes its RecyclerView and gives
 * static factories to inflate or bind that layout. Each short inflate or bind overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes a component, which
 * passes the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentHomeArticlesAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeArticleList;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the
   * implementation in this package passes 0.
   */
  public FragmentHomeArticlesAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeArticleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeArticleList = rvHomeArticleList;
  }

  @NonNull
  public static FragmentHomeArticlesAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached to
    // any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeArticlesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeArticlesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout id is used by every factory here, so the inflated root always matches this
    // binding type.
    return ViewDataBinding.<FragmentHomeArticlesAlBinding>inflateInternal(inflater, R.layout.fragment_home_articles_al, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeArticlesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeArticlesAlBinding>inflateInternal(inflater, R.layout.fragment_home_articles_al, null, false, component);
  }

  public static FragmentHomeArticlesAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeArticlesAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_home_articles_al and casts the result
    // to this type.
    return (FragmentHomeArticlesAlBinding)bind(component, view, R.layout.fragment_home_articles_al);
  }
}
