/*
 * Declares the binding type for the item_al_mortgage_application_process layout: a step ImageView,
 * four TextViews for step, title, description and remark, and an ALMortgageApplicationProcessItem
 * kept in mItem. Subclasses supply the views through the constructor and implement setItem. The
 * static inflate and bind overloads all resolve through ViewDataBinding.inflateInternal or the
 * base bind call with that layout id, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.valmera.projectsea.buyer.databinding;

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

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationProcessItem;

public abstract class ItemAlMortgageApplicationProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvProcessDesc;

  @NonNull
  public final TextView tvProcessRemark;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final TextView tvStep;

  @Bindable
  protected ALMortgageApplicationProcessItem mItem;

  /**
   * The views arrive already cast by the subclass, which picks them from its bindings array;
   * _localFieldCount goes to the superclass untouched.
   */
  public ItemAlMortgageApplicationProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStep, TextView tvProcessDesc, TextView tvProcessRemark,
      TextView tvProcessTitle, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep = ivStep;
    this.tvProcessDesc = tvProcessDesc;
    this.tvProcessRemark = tvProcessRemark;
    this.tvProcessTitle = tvProcessTitle;
    this.tvStep = tvStep;
  }

  /**
   * Implementations replace mItem and request a rebind; the texts and image change only when
   * executeBindings runs.
   */
  public abstract void setItem(@Nullable ALMortgageApplicationProcessItem item);

  /**
   * Returns the stored item directly, or null when none has been set.
   */
  @Nullable
  public ALMortgageApplicationProcessItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlMortgageApplicationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlMortgageApplicationProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlMortgageApplicationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlMortgageApplicationProcessBinding>inflateInternal(inflater, R.layout.item_al_mortgage_application_process, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlMortgageApplicationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<ItemAlMortgageApplicationProcessBinding>inflateInternal(inflater, R.layout.item_al_mortgage_application_process, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one, using the default component.
   */
  public static ItemAlMortgageApplicationProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlMortgageApplicationProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlMortgageApplicationProcessBinding)bind(component, view, R.layout.item_al_mortgage_application_process);
  }
}
