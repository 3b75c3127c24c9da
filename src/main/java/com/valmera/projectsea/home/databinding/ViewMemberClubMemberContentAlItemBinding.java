/*
 * Abstract binding for a layout with an icon and a title. It holds the two view references and the
 * bindable model and theme fields, and it supplies static inflate and bind factories. Each factory
 * resolves this layout's resource id and casts the result to this type. Subclasses must implement
 * setModel and setTheme.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberContentALItem;

public abstract class ViewMemberClubMemberContentAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned by getModel; it is protected so the subclass can
   * read it while binding.
   */
  @Bindable
  protected MemberClubMemberContentALItem mModel;

  @Bindable
  protected MemberClubMemberALThemeModel mTheme;

  /**
   * Stores the views that the subclass pulled from its binding array; _localFieldCount is passed
   * unchanged to the base class.
   */
  public ViewMemberClubMemberContentAlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MemberClubMemberContentALItem model);

  @Nullable
  public MemberClubMemberContentALItem getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberClubMemberALThemeModel theme);

  @Nullable
  public MemberClubMemberALThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Uses the default component and no parent, so the returned root view is not attached to any
   * container.
   */
  @NonNull
  public static ViewMemberClubMemberContentAlItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberClubMemberContentAlItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads without a component delegate through the default component to the
   * component-taking overloads, which call inflateInternal with this layout's id and cast the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewMemberClubMemberContentAlItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubMemberContentAlItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_al_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubMemberContentAlItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubMemberContentAlItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_al_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewMemberClubMemberContentAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberClubMemberContentAlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMemberClubMemberContentAlItemBinding)bind(component, view, R.layout.view_member_club_member_content_al_item);
  }
}
