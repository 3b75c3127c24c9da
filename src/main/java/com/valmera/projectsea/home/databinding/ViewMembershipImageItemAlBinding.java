/*
 * Typed handle for the view_membership_image_item_al layout. It holds twelve views (four
 * ConstraintLayouts, four ImageViews and four TextViews) plus one theme model variable. The
 * constructor stores each view reference exactly as passed. The theme model goes in through an
 * abstract setter and comes back out through getThemeModel. Instances come from the inflate
 * overloads, which inflate that layout resource, or from bind on an existing view. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel;

public abstract class ViewMembershipImageItemAlBinding extends ViewDataBinding {
  /**
   * Every view is a fixed field, so each slot in the layout is reached by its name rather than by
   * an index.
   */
  @NonNull
  public final ConstraintLayout clImage1;

  @NonNull
  public final ConstraintLayout clImage2;

  @NonNull
  public final ConstraintLayout clImage3;

  @NonNull
  public final ConstraintLayout clImage4;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  /**
   * Theme data for the item; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected MemberShipThemeModel mThemeModel;

  /**
   * The twelve view arguments are positional and must match the declared order; the constructor
   * only stores them and reads nothing from the views.
   */
  public ViewMembershipImageItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage1, ConstraintLayout clImage2,
      ConstraintLayout clImage3, ConstraintLayout clImage4, ImageView ivImage, ImageView ivImage2,
      ImageView ivImage3, ImageView ivImage4, TextView tvContent, TextView tvContent2,
      TextView tvContent3, TextView tvContent4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage1 = clImage1;
    this.clImage2 = clImage2;
    this.clImage3 = clImage3;
    this.clImage4 = clImage4;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
  }

  /**
   * Left abstract; getThemeModel returns whatever a subclass has stored in mThemeModel.
   */
  public abstract void setThemeModel(@Nullable MemberShipThemeModel themeModel);

  @Nullable
  public MemberShipThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewMembershipImageItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMembershipImageItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMembershipImageItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMembershipImageItemAlBinding>inflateInternal(inflater, R.layout.view_membership_image_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMembershipImageItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where to add the root view.
    return ViewDataBinding.<ViewMembershipImageItemAlBinding>inflateInternal(inflater, R.layout.view_membership_image_item_al, null, false, component);
  }

  public static ViewMembershipImageItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipImageItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a view_membership_image_item_al hierarchy.
    return (ViewMembershipImageItemAlBinding)bind(component, view, R.layout.view_membership_image_item_al);
  }
}
