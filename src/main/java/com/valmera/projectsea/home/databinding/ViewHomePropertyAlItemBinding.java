/*
 * Declares the data-binding base type for one property list item. It holds the forward arrow, icon
 * and name views, plus four bindable variables: view width, item, theme and click listener. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters here only return the stored fields. The static inflate and bind methods build or attach
 * an instance for the view_home_property_al_item layout, and the overloads without a component
 * pass the default binding component.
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

public abstract class ViewHomePropertyAlItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Width for the item's root view; the implementing class unboxes null to 0 before applying it.
   */
  @Bindable
  protected Integer mViewWidth;

  @Bindable
  protected HomeALProperty.Item mItem;

  @Bindable
  protected HomeALPropertyThemeModel mTheme;

  @Bindable
  protected HomeALPropertyAdapter.HomeALPropertyItemListener mListener;

  /**
   * Receives views that are already located rather than finding them itself, so the caller must
   * pass them in the order forward icon, icon, name.
   */
  public ViewHomePropertyAlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * In the implementing class each setter stores the value, marks its dirty flag and requests a
   * rebind, so writing the protected fields directly would leave the views stale.
   */
  public abstract void setViewWidth(@Nullable Integer viewWidth);

  public abstract void setItem(@Nullable HomeALProperty.Item item);

  public abstract void setTheme(@Nullable HomeALPropertyThemeModel theme);

  public abstract void setListener(@Nullable HomeALPropertyAdapter.HomeALPropertyItemListener listener);

  @Nullable
  public Integer getViewWidth() {
    return mViewWidth;
  }

  @Nullable
  public HomeALProperty.Item getItem() {
    return mItem;
  }

  @Nullable
  public HomeALPropertyThemeModel getTheme() {
    return mTheme;
  }

  @Nullable
  public HomeALPropertyAdapter.HomeALPropertyItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewHomePropertyAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomePropertyAlItemBinding>inflateInternal(inflater, R.layout.view_home_property_al_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomePropertyAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewHomePropertyAlItemBinding>inflateInternal(inflater, R.layout.view_home_property_al_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewHomePropertyAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomePropertyAlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomePropertyAlItemBinding)bind(component, view, R.layout.view_home_property_al_item);
  }
}
