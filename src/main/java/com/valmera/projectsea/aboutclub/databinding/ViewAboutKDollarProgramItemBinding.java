/*
 * Declares the binding for view_about_k_dollar_program_item. It holds references to the arrow
 * ImageView and the title TextView, and one nullable item variable with a getter and an abstract
 * setter. Static inflate and bind factories resolve to that layout id.
 */
package com.valmera.projectsea.aboutclub.databinding;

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

import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.aboutclub.kdp_new.model.AboutKDollarProfileItem;

public abstract class ViewAboutKDollarProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrowIcon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written by the subclass's setItem. getItem returns whatever was last set, including null.
   */
  @Bindable
  protected AboutKDollarProfileItem mItem;

  public ViewAboutKDollarProgramItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewArrowIcon, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrowIcon = imageViewArrowIcon;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable AboutKDollarProfileItem item);

  @Nullable
  public AboutKDollarProfileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAboutKDollarProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAboutKDollarProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAboutKDollarProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAboutKDollarProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_about_k_dollar_program_item and returns its binding. root and attachToRoot
    // follow LayoutInflater rules.
    return ViewDataBinding.<ViewAboutKDollarProgramItemBinding>inflateInternal(inflater, R.layout.view_about_k_dollar_program_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAboutKDollarProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row view comes back unattached.
    return ViewDataBinding.<ViewAboutKDollarProgramItemBinding>inflateInternal(inflater, R.layout.view_about_k_dollar_program_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAboutKDollarProgramItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ViewAboutKDollarProgramItemBinding)bind(component, view, R.layout.view_about_k_dollar_program_item);
  }
}
