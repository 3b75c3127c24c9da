/*
 * Binds the view_home_top_tab layout by holding its RecyclerView rvList and one bindable
 * HomeTopTabDisplayModel, and offers static factories that either inflate the layout or attach to
 * a view already inflated. Each plain factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding's inflateInternal or bind
 * with R.layout.view_home_top_tab. A concrete subclass supplies setModel and the rebinding logic.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel;

public abstract class ViewHomeTopTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Written only through the subclass's setModel; getModel returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected HomeTopTabDisplayModel mModel;

  public ViewHomeTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable HomeTopTabDisplayModel model);

  @Nullable
  public HomeTopTabDisplayModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true the inflated layout is added to that parent; with
    // attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTopTabBinding>inflateInternal(inflater, R.layout.view_home_top_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTopTabBinding>inflateInternal(inflater, R.layout.view_home_top_tab, null, false, component);
  }

  public static ViewHomeTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id and narrows the result to
    // this type.
    return (ViewHomeTopTabBinding)bind(component, view, R.layout.view_home_top_tab);
  }
}
