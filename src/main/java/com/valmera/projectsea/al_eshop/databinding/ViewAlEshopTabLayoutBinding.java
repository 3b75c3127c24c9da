/*
 * Typed binding for the tab-strip layout, exposing its single LinearLayout container, tabLayout,
 * plus factory methods. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.view_al_eshop_tab_layout, and the bind overloads cast the binding for a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the class carries
 * only the view reference.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewAlEshopTabLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the implementation's mapped array and never reassigned.
   */
  @NonNull
  public final LinearLayout tabLayout;

  public ViewAlEshopTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewAlEshopTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlEshopTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<ViewAlEshopTabLayoutBinding>inflateInternal(inflater, R.layout.view_al_eshop_tab_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewAlEshopTabLayoutBinding>inflateInternal(inflater, R.layout.view_al_eshop_tab_layout, null, false, bindingComponent);
  }

  public static ViewAlEshopTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopTabLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewAlEshopTabLayoutBinding)bind(bindingComponent, view, R.layout.view_al_eshop_tab_layout);
  }
}
