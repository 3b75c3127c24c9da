/*
 * Declares the views and bindable variables of the earn-points section layout. Two image views,
 * the points text and the title text are passed in by a subclass constructor and kept in final
 * fields. The earn data and the completion flag live in protected fields that the subclass setters
 * fill and the getters return. Every static inflate and bind method resolves to the same layout
 * resource and uses the default binding component when none is given.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;

public abstract class ViewOneLoginOptionalEarnPointFormEarnSectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivIconKDollar;

  @NonNull
  public final ImageView ivIconSuccess;

  @NonNull
  public final TextView tvEarnPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last earn data set, null until a setter runs. The subclass reads it when it rebinds.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormSectionEarnData mEarn;

  /**
   * A boxed flag that may be null. The subclass treats null as false when it decides whether the
   * success icon is shown.
   */
  @Bindable
  protected Boolean mIsComplete;

  public ViewOneLoginOptionalEarnPointFormEarnSectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivIconKDollar, ImageView ivIconSuccess,
      TextView tvEarnPoint, TextView tvTitle) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconKDollar = ivIconKDollar;
    this.ivIconSuccess = ivIconSuccess;
    this.tvEarnPoint = tvEarnPoint;
    this.tvTitle = tvTitle;
  }

  public abstract void setEarn(@Nullable OneLoginOptionalEarnPointFormSectionEarnData earn);

  @Nullable
  public OneLoginOptionalEarnPointFormSectionEarnData getEarn() {
    return mEarn;
  }

  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    return mIsComplete;
  }

  @NonNull
  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies the layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormEarnSectionBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_earn_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not added anywhere.
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormEarnSectionBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_earn_section, null, false, component);
  }

  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEarnSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this same layout resource, and the result is cast to
    // this type.
    return (ViewOneLoginOptionalEarnPointFormEarnSectionBinding)bind(component, view, R.layout.view_one_login_optional_earn_point_form_earn_section);
  }
}
