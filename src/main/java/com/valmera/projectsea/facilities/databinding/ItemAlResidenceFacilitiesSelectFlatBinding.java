/*
 * Declares the view handles for one row of the flat list, together with a bindable ALUserProperty
 * held in mItem. setItem is left abstract so a subclass can store the value and request a rebind,
 * and getItem returns whatever was stored last. The static factories inflate or bind
 * R.layout.item_al_residence_facilities_select_flat. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.facilities.databinding;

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

import com.valmera.projectsea.base.content.user.model.ALUserProperty;
import com.valmera.projectsea.facilities.R;

public abstract class ItemAlResidenceFacilitiesSelectFlatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFlatName;

  @Bindable
  protected ALUserProperty mItem;

  public ItemAlResidenceFacilitiesSelectFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, View line, TextView tvFlatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvFlatName = tvFlatName;
  }

  /**
   * Implementations are expected to write mItem, because getItem reads that field directly.
   */
  public abstract void setItem(@Nullable ALUserProperty item);

  @Nullable
  public ALUserProperty getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new row view is not added
   * to root.
   */
  @NonNull
  public static ItemAlResidenceFacilitiesSelectFlatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlResidenceFacilitiesSelectFlatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlResidenceFacilitiesSelectFlatBinding>inflateInternal(inflater, R.layout.item_al_residence_facilities_select_flat, root, attachToRoot, component);
  }

  /**
   * This overload inflates with a null parent and attachToRoot false, so the returned row has no
   * parent layout params.
   */
  @NonNull
  public static ItemAlResidenceFacilitiesSelectFlatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlResidenceFacilitiesSelectFlatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlResidenceFacilitiesSelectFlatBinding>inflateInternal(inflater, R.layout.item_al_residence_facilities_select_flat, null, false, component);
  }

  /**
   * The view must be the root of a row inflated from this layout.
   */
  public static ItemAlResidenceFacilitiesSelectFlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlResidenceFacilitiesSelectFlatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlResidenceFacilitiesSelectFlatBinding)bind(component, view, R.layout.item_al_residence_facilities_select_flat);
  }
}
