/*
 * Declares the typed binding for the category content fragment layout, which has a root
 * ConstraintLayout and a RecyclerView and no bindable variables. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_kdp_category_content; the shorter ones
 * fill in the default component, a null parent or no attachment. bind hands the same layout id to
 * the base bind and casts the result.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.promotion.R;

public abstract class FragmentKdpCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategoryContentRoot;

  @NonNull
  public final RecyclerView rvCategoryList;

  /**
   * Both views are passed in by the subclass from its mapped bindings array. They are final, so
   * they stay the same for the life of the binding.
   */
  public FragmentKdpCategoryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCategoryContentRoot, RecyclerView rvCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryContentRoot = clCategoryContentRoot;
    this.rvCategoryList = rvCategoryList;
  }

  @NonNull
  public static FragmentKdpCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpCategoryContentBinding>inflateInternal(inflater, R.layout.fragment_kdp_category_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpCategoryContentBinding>inflateInternal(inflater, R.layout.fragment_kdp_category_content, root, attachToRoot, component);
  }

  /**
   * The view must carry the tag "layout/fragment_kdp_category_content_0", or the module mapper
   * throws IllegalArgumentException.
   */
  public static FragmentKdpCategoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpCategoryContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpCategoryContentBinding)bind(component, view, R.layout.fragment_kdp_category_content);
  }
}
