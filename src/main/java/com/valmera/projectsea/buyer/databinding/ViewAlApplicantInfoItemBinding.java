/*
 * Declares the binding type for the view_al_applicant_info_item layout. It holds a
 * ConstraintLayout container, an arrow ImageView, TextViews for applicant number, completion and
 * name, and an ALApplicantInfoItem kept in mItem. Subclasses pass the views into the constructor
 * and implement setItem. The static inflate and bind overloads all resolve through
 * ViewDataBinding.inflateInternal or the base bind call with that layout id, using
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.model.ALApplicantInfoItem;

public abstract class ViewAlApplicantInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvApplicantNo;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ALApplicantInfoItem mItem;

  /**
   * Stores the views as given; the subclass decides which layout view goes to which parameter.
   */
  public ViewAlApplicantInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ImageView ivArrow, TextView tvApplicantNo,
      TextView tvCompleted, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.tvApplicantNo = tvApplicantNo;
    this.tvCompleted = tvCompleted;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ALApplicantInfoItem item);

  @Nullable
  public ALApplicantInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlApplicantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so both paths use the same layout id and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlApplicantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached view.
    return ViewDataBinding.<ViewAlApplicantInfoItemBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlApplicantInfoItemBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static ViewAlApplicantInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlApplicantInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlApplicantInfoItemBinding)bind(component, view, R.layout.view_al_applicant_info_item);
  }
}
