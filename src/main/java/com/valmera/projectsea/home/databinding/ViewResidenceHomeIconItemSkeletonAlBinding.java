/*
 * Gives typed access to the skeleton version of the home icon layout. It holds no view fields,
 * only two bindable variables: a skeleton item and a theme model. Instances come from inflate,
 * which creates the layout, or from bind, which attaches to a view already inflated from it; each
 * overload reaches one call carrying this layout's resource id. The concrete subclass decides what
 * the setters do with the values, and the getters return the stored fields.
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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel;

public abstract class ViewResidenceHomeIconItemSkeletonAlBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter stores a value; getItem returns it as it is.
   */
  @Bindable
  protected ResidenceHomeIconItem.Skeleton mItem;

  @Bindable
  protected ResidenceHomeIconThemeModel mThemeModel;

  /**
   * Passes no views to the superclass, unlike the full icon binding; any view handles are kept by
   * the subclass.
   */
  public ViewResidenceHomeIconItemSkeletonAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ResidenceHomeIconItem.Skeleton item);

  @Nullable
  public ResidenceHomeIconItem.Skeleton getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ResidenceHomeIconThemeModel themeModel);

  @Nullable
  public ResidenceHomeIconThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewResidenceHomeIconItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing a root with attachToRoot false lets the parent supply
    // layout params without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResidenceHomeIconItemSkeletonAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResidenceHomeIconItemSkeletonAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, whatever component is given.
    return (ViewResidenceHomeIconItemSkeletonAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_item_skeleton_al, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewResidenceHomeIconItemSkeletonAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewResidenceHomeIconItemSkeletonAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_item_skeleton_al, root, attachToRoot, component);
  }

  public static ViewResidenceHomeIconItemSkeletonAlBinding bind(@NonNull View view) {
    // Uses the default component; the cast assumes the view was inflated from this skeleton
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResidenceHomeIconItemSkeletonAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewResidenceHomeIconItemSkeletonAlBinding)bind(component, view, R.layout.view_residence_home_icon_item_skeleton_al);
  }
}
