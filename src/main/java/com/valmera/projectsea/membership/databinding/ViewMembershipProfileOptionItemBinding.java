/*
 * Declares the binding type for the profile option row: it holds the arrow image and title text
 * views plus the item and theme model that drive them. Every static factory ends in
 * inflateInternal or bind with this layout, using DataBindingUtil's default component when none is
 * passed. The concrete subclass supplies the setters and the update logic.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem;
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel;

public abstract class ViewMembershipProfileOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberProfileOptionArrow;

  @NonNull
  public final TextView tvMemberProfileOptionTitle;

  @Bindable
  protected MembershipProfileOptionItem mItem;

  @Bindable
  protected MembershipProfileOptionItemThemeModel mThemeModel;

  public ViewMembershipProfileOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMemberProfileOptionArrow,
      TextView tvMemberProfileOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberProfileOptionArrow = ivMemberProfileOptionArrow;
    this.tvMemberProfileOptionTitle = tvMemberProfileOptionTitle;
  }

  /**
   * Implementations must store the value in mItem and schedule a rebind; getItem only returns the
   * field.
   */
  public abstract void setItem(@Nullable MembershipProfileOptionItem item);

  @Nullable
  public MembershipProfileOptionItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable MembershipProfileOptionItemThemeModel themeModel);

  @Nullable
  public MembershipProfileOptionItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewMembershipProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMembershipProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewMembershipProfileOptionItemBinding>inflateInternal(inflater, R.layout.view_membership_profile_option_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewMembershipProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMembershipProfileOptionItemBinding>inflateInternal(inflater, R.layout.view_membership_profile_option_item, root, attachToRoot, component);
  }

  public static ViewMembershipProfileOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipProfileOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind creates the binding for view_membership_profile_option_item, and the cast narrows it to
    // this type, so the view must be that layout's root.
    return (ViewMembershipProfileOptionItemBinding)bind(component, view, R.layout.view_membership_profile_option_item);
  }
}
