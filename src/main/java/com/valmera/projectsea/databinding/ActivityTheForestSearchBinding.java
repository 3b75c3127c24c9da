/*
 * Holds typed references to the views of the activity_the_forest_search layout: an EditText, an
 * ImageView, a Button, a RecyclerView, two TextViews and their containing layouts. It also
 * provides the static inflate and bind entry points for that layout. The class declares no
 * bindable variables or model setters, so it carries only view fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_the_forest_search, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;

public abstract class ActivityTheForestSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final Button searchCancelBtn;

  @NonNull
  public final LinearLayout searchEmptyView;

  @NonNull
  public final FrameLayout searchInputArea;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final TextView searchResultView;

  @NonNull
  public final TextView tvSearchPlaceHolder;

  /**
   * The subclass passes its casts in this parameter order; the two TextView parameters share a
   * type, so swapping them would compile and bind the wrong views.
   */
  public ActivityTheForestSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView ivSearchIcon, ConstraintLayout searchBar,
      Button searchCancelBtn, LinearLayout searchEmptyView, FrameLayout searchInputArea,
      RecyclerView searchListView, TextView searchResultView, TextView tvSearchPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.searchBar = searchBar;
    this.searchCancelBtn = searchCancelBtn;
    this.searchEmptyView = searchEmptyView;
    this.searchInputArea = searchInputArea;
    this.searchListView = searchListView;
    this.searchResultView = searchResultView;
    this.tvSearchPlaceHolder = tvSearchPlaceHolder;
  }

  @NonNull
  public static ActivityTheForestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheForestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheForestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheForestSearchBinding>inflateInternal(inflater, R.layout.activity_the_forest_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTheForestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheForestSearchBinding>inflateInternal(inflater, R.layout.activity_the_forest_search, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the component overload casts what
   * ViewDataBinding.bind returns to this type.
   */
  public static ActivityTheForestSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheForestSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTheForestSearchBinding)bind(component, view, R.layout.activity_the_forest_search);
  }
}
