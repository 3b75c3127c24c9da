/*
 * Exposes the view_product_variants layout as a typed binding over its root container, a title,
 * and a RecyclerView for the variants, with no bindable variables. Inflate overloads build the
 * view tree from that layout, and bind overloads wrap an existing one. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the
 * component-taking versions.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

@SuppressWarnings("unchecked")
public abstract class ViewProductVariantsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, as the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout layoutProductVariants;

  /**
   * It has no binding expressions, so callers fill the list themselves, for example by setting an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already cast from the subclass's slot array.
   */
  public ViewProductVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutProductVariants, RecyclerView rvVariants, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductVariants = layoutProductVariants;
    this.rvVariants = rvVariants;
    this.tvTitle = tvTitle;
  }

  /**
   * The root supplies layout parameters; when attachToRoot is true the new view is also added to
   * it.
   */
  @NonNull
  public static ViewProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static ViewProductVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductVariantsBinding>inflateInternal(inflater, R.layout.view_product_variants, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ViewProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductVariantsBinding>inflateInternal(inflater, R.layout.view_product_variants, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_product_variants.
   */
  public static ViewProductVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProductVariantsBinding)bind(component, view, R.layout.view_product_variants);
  }
}
