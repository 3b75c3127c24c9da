/*
 * Gives typed access to the home icon item layout: the icon ImageView, the name TextView, and the
 * two variables the layout reads, an icon item and a theme model. Callers get an instance from
 * inflate, which builds the layout, or from bind, which attaches to a view already built from it.
 * They then call setItem and setThemeModel, and the concrete subclass decides how those values
 * reach the views. Every inflate and bind overload ends in one call that carries this layout's
 * resource id.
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
import com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel;

public abstract class ViewResidenceHomeIconItemAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the value stored by the subclass's setItem, and getItem reads it back; it stays null
   * until a setter runs.
   */
  @Bindable
  protected ResidenceHomeIconItem.Item mItem;

  @Bindable
  protected ResidenceHomeIconThemeModel mThemeModel;

  /**
   * Receives views already located in the inflated layout; the view fields are final, so they stay
   * fixed for the life of the binding.
   */
  public ViewResidenceHomeIconItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ResidenceHomeIconItem.Item item);

  @Nullable
  public ResidenceHomeIconItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ResidenceHomeIconThemeModel themeModel);

  @Nullable
  public ResidenceHomeIconThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewResidenceHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers who need no custom component can
    // leave that argument out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResidenceHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no parent of
    // its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResidenceHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewResidenceHomeIconItemAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_item_al, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewResidenceHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewResidenceHomeIconItemAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_item_al, root, attachToRoot, component);
  }

  public static ViewResidenceHomeIconItemAlBinding bind(@NonNull View view) {
    // Uses the default component; the cast assumes the view was inflated from this icon item
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResidenceHomeIconItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewResidenceHomeIconItemAlBinding)bind(component, view, R.layout.view_residence_home_icon_item_al);
  }
}
