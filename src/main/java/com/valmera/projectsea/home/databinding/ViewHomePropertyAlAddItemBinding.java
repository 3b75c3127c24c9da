/*
 * Declares the views and bindable variables of the add-item tile in the property list. Its static
 * factories inflate or bind layout view_home_property_al_add_item into a binding of this type.
 * Fields are only read here. Storing new values, marking them dirty and writing them into views is
 * left to the subclass through the abstract setters.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.property.HomeALProperty;
import com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter;
import com.valmera.projectsea.home.al.home.property.HomeALPropertyThemeModel;

public abstract class ViewHomePropertyAlAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvNewEntity;

  /**
   * Filled only through setItem; each getter returns whatever was last stored, null included.
   */
  @Bindable
  protected HomeALProperty.AddItem mItem;

  @Bindable
  protected HomeALPropertyThemeModel mTheme;

  @Bindable
  protected HomeALPropertyAdapter.HomeALPropertyItemListener mListener;

  /**
   * Receives the icon and label already cast from the bindings array; the root card is kept by the
   * subclass.
   */
  public ViewHomePropertyAlAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, TextView tvNewEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvNewEntity = tvNewEntity;
  }

  public abstract void setItem(@Nullable HomeALProperty.AddItem Item);

  @Nullable
  public HomeALProperty.AddItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable HomeALPropertyThemeModel Theme);

  @Nullable
  public HomeALPropertyThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setListener(@Nullable HomeALPropertyAdapter.HomeALPropertyItemListener Listener);

  @Nullable
  public HomeALPropertyAdapter.HomeALPropertyItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewHomePropertyAlAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomePropertyAlAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomePropertyAlAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHomePropertyAlAddItemBinding>inflateInternal(inflater, R.layout.view_home_property_al_add_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ViewHomePropertyAlAddItemBinding>inflateInternal(inflater, R.layout.view_home_property_al_add_item, null, false, component);
  }

  @Deprecated
  public static ViewHomePropertyAlAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (ViewHomePropertyAlAddItemBinding)bind(component, view, R.layout.view_home_property_al_add_item);
  }
}
