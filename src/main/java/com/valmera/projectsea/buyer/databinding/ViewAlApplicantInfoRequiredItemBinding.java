/*
 * Declares the view fields and bindable values for a row that shows an icon and a name. It also
 * provides entry points that inflate the view_al_applicant_info_required_item layout or bind an
 * existing view to it. The short overloads fill in DataBindingUtil's default component and
 * delegate to the overloads that take one.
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

public abstract class ViewAlApplicantInfoRequiredItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mName;

  /**
   * The views arrive already located by the caller; this class only keeps references to them.
   */
  public ViewAlApplicantInfoRequiredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * In ViewAlApplicantInfoRequiredItemBindingImpl this stores the value, marks it dirty and
   * requests a rebind. The getter below only returns the stored field.
   */
  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ViewAlApplicantInfoRequiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlApplicantInfoRequiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlApplicantInfoRequiredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoRequiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewAlApplicantInfoRequiredItemBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_required_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoRequiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlApplicantInfoRequiredItemBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_required_item, null, false, component);
  }

  @Deprecated
  public static ViewAlApplicantInfoRequiredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_al_applicant_info_required_item.
    return (ViewAlApplicantInfoRequiredItemBinding)bind(component, view, R.layout.view_al_applicant_info_required_item);
  }
}
