/*
 * Declares the binding contract for the view_member_card_kdollar_al layout. It exposes the bind
 * button, the right-arrow and expand-down icons, two constraint layouts and two text views. Its
 * bindable model is a MemberClubMemberALViewModel and its theme a MemberClubMemberALThemeModel,
 * and a concrete subclass implements both setters. The static inflate and bind methods create the
 * binding or attach it to an existing view of that layout.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALViewModel;

public abstract class ViewMemberCardKdollarAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBind;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivExpandDown;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutKDollarMain;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to the subclass's setModel; getModel returns it as is.
   */
  @Bindable
  protected MemberClubMemberALViewModel mModel;

  /**
   * Holds the value last passed to the subclass's setTheme; getTheme returns it as is.
   */
  @Bindable
  protected MemberClubMemberALThemeModel mTheme;

  /**
   * Keeps the views found in the inflated layout. The superclass receives the binding component,
   * the root and the count of observed local fields.
   */
  public ViewMemberCardKdollarAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBind, ImageView ivArrowRight, ImageView ivExpandDown,
      ConstraintLayout layoutButton, ConstraintLayout layoutKDollarMain, TextView tvBind,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.ivArrowRight = ivArrowRight;
    this.ivExpandDown = ivExpandDown;
    this.layoutButton = layoutButton;
    this.layoutKDollarMain = layoutKDollarMain;
    this.tvBind = tvBind;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable MemberClubMemberALViewModel model);

  @Nullable
  public MemberClubMemberALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberClubMemberALThemeModel theme);

  @Nullable
  public MemberClubMemberALThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Uses DataBindingUtil's default component and no parent view.
   */
  @NonNull
  public static ViewMemberCardKdollarAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberCardKdollarAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal with the view_member_card_kdollar_al layout id;
   * attachToRoot decides whether the result is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewMemberCardKdollarAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardKdollarAlBinding>inflateInternal(inflater, R.layout.view_member_card_kdollar_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardKdollarAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardKdollarAlBinding>inflateInternal(inflater, R.layout.view_member_card_kdollar_al, null, false, component);
  }

  /**
   * Expects the root view of that layout and casts the result to this binding type.
   */
  public static ViewMemberCardKdollarAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardKdollarAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMemberCardKdollarAlBinding)bind(component, view, R.layout.view_member_card_kdollar_al);
  }
}
