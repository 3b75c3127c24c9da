/*
 * Exposes the four views of the expandable grid layout: a RecyclerView, read-less and read-more
 * labels, and a gradient view. It also holds three bindable inputs: an expanded flag, a display
 * model and a theme model. inflate and bind get an instance for
 * R.layout.view_oneapp_expandable_grid_view through ViewDataBinding helpers. Each shorter overload
 * fills in the default DataBindingComponent. The getters return the stored fields. The abstract
 * setters are where a subclass stores the value, marks it dirty and rebinds.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel;

public abstract class ViewOneappExpandableGridViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvReadLess;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final View vReadMoreGradient;

  /**
   * A primitive, so it cannot hold null and reads false until setIsExpanded is called.
   */
  @Bindable
  protected boolean mIsExpanded;

  @Bindable
  protected OneAppExpandableGridViewDisplayModel mModel;

  @Bindable
  protected OneAppExpandableGridViewThemeModel mThemeModel;

  /**
   * The views come in field-name order. The subclass maps its own bindings indexes onto these
   * parameters.
   */
  public ViewOneappExpandableGridViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvReadLess, TextView tvReadMore,
      View vReadMoreGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvReadLess = tvReadLess;
    this.tvReadMore = tvReadMore;
    this.vReadMoreGradient = vReadMoreGradient;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setModel(@Nullable OneAppExpandableGridViewDisplayModel model);

  @Nullable
  public OneAppExpandableGridViewDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable OneAppExpandableGridViewThemeModel themeModel);

  @Nullable
  public OneAppExpandableGridViewThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappExpandableGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappExpandableGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here decides which view hierarchy is built.
    return ViewDataBinding.<ViewOneappExpandableGridViewBinding>inflateInternal(inflater, R.layout.view_oneapp_expandable_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappExpandableGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappExpandableGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent, so they get no parent-derived layout parameters and stay
    // detached.
    return ViewDataBinding.<ViewOneappExpandableGridViewBinding>inflateInternal(inflater, R.layout.view_oneapp_expandable_grid_view, null, false, component);
  }

  public static ViewOneappExpandableGridViewBinding bind(@NonNull View view) {
    // The view passed in must come from the expandable grid layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappExpandableGridViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on view_oneapp_expandable_grid_view, and its result is cast to this
    // type.
    return (ViewOneappExpandableGridViewBinding)bind(component, view, R.layout.view_oneapp_expandable_grid_view);
  }
}
