/*
 * Declares the search header's three views (text field, clear button and search icon) and the
 * static ways to inflate or bind its layout. Each variant passes the header layout id to the data
 * binding library, which builds the concrete subclass. The deprecated overloads take an explicit
 * component, and the rest use the default one. The list screen includes this layout and holds the
 * resulting binding as its header.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public abstract class TheForestDirectorySearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Keeps the references mapped by the subclass. That subclass passes 0 for _localFieldCount, so
   * no fields are observed.
   */
  public TheForestDirectorySearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageButton ivClear, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
  }

  /**
   * root is forwarded as the container. With attachToRoot false, it only supplies layout
   * parameters.
   */
  @NonNull
  public static TheForestDirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class the library inflates and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.the_forest_directory_search_header, container, attachToParent, component);
  }

  /**
   * Uses no container and no attachment, so the caller adds the returned root to a parent.
   */
  @NonNull
  public static TheForestDirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TheForestDirectorySearchHeaderBinding>inflateInternal(inflater, R.layout.the_forest_directory_search_header, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static TheForestDirectorySearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheForestDirectorySearchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (TheForestDirectorySearchHeaderBinding)bind(component, view, R.layout.the_forest_directory_search_header);
  }
}
