/*
 * Declares the view references and the bindable item for a useful-contact row, along with the
 * static factories that create such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the view_useful_contact_al_item layout, and bind wraps a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses hand over the located views through the
 * constructor and implement setItem.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem;

public abstract class ViewUsefulContactAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWebsite;

  @NonNull
  public final ImageFilterView ivCall;

  @NonNull
  public final ImageView ivImageCall;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWebsite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpace;

  /**
   * Holds the row last passed to setItem; getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected UsefulContactsALListItem mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches; each view argument is stored in its matching final field.
   */
  public ViewUsefulContactAlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContact, ConstraintLayout clPhone, ConstraintLayout clWebsite,
      ImageFilterView ivCall, ImageView ivImageCall, ImageView ivPhone, ImageView ivWebsite,
      TextView tvName, TextView tvPhone, TextView tvWebsite, View vDivider, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContact = clContact;
    this.clPhone = clPhone;
    this.clWebsite = clWebsite;
    this.ivCall = ivCall;
    this.ivImageCall = ivImageCall;
    this.ivPhone = ivPhone;
    this.ivWebsite = ivWebsite;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
  }

  /**
   * The subclass stores the item here and schedules a rebind so the row's views pick it up.
   */
  public abstract void setItem(@Nullable UsefulContactsALListItem item);

  @Nullable
  public UsefulContactsALListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUsefulContactAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as parent, attaching the new view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUsefulContactAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUsefulContactAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUsefulContactAlItemBinding>inflateInternal(inflater, R.layout.view_useful_contact_al_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUsefulContactAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewUsefulContactAlItemBinding>inflateInternal(inflater, R.layout.view_useful_contact_al_item, null, false, component);
  }

  public static ViewUsefulContactAlItemBinding bind(@NonNull View view) {
    // Expects view to be the root of view_useful_contact_al_item, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUsefulContactAlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUsefulContactAlItemBinding)bind(component, view, R.layout.view_useful_contact_al_item);
  }
}
