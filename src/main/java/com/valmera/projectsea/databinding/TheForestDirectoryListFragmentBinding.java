/*
 * Declares the data-binding type for the the_forest_directory_list_fragment layout. It holds the
 * list, the loading view, the filter badge, three text views and the binding of the search header
 * the layout includes. Unlike the filter binding, it declares no bindable variables. The class is
 * abstract, and its static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete object. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

public abstract class TheForestDirectoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BadgeIconView badgeBtnFilter;

  /**
   * A nested binding for the included search header rather than a single view, so the header's own
   * views are reached through this field.
   */
  @NonNull
  public final TheForestDirectorySearchHeaderBinding clSearch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * All views arrive already resolved from the subclass; nothing is looked up here.
   */
  public TheForestDirectoryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeIconView badgeBtnFilter,
      TheForestDirectorySearchHeaderBinding clSearch, LoadingView loadingView,
      RecyclerView rvList, TextView tvClearFilter, TextView tvErrorMsg, TextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBtnFilter = badgeBtnFilter;
    this.clSearch = clSearch;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.tvClearFilter = tvClearFilter;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static TheForestDirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheForestDirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TheForestDirectoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheForestDirectoryListFragmentBinding>inflateInternal(inflater, R.layout.the_forest_directory_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller adds it where
    // needed.
    return ViewDataBinding.<TheForestDirectoryListFragmentBinding>inflateInternal(inflater, R.layout.the_forest_directory_list_fragment, null, false, component);
  }

  @Deprecated
  public static TheForestDirectoryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's binding type.
    return (TheForestDirectoryListFragmentBinding)bind(component, view, R.layout.the_forest_directory_list_fragment);
  }
}
