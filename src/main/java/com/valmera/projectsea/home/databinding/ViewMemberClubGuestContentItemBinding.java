/*
 * Declares the typed handle for one guest content item layout: an icon, a title and a description
 * view, plus the bindable item model and theme model. A subclass implements the abstract setters.
 * The factories that take no component pass DataBindingUtil's default component to the matching
 * overload. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * view_member_club_guest_content_item layout, and the bind overloads resolve against that same
 * layout.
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
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestContentItem;
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel;

public abstract class ViewMemberClubGuestContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the content of a single item; the theme is held separately.
   */
  @Bindable
  protected MemberClubGuestContentItem mModel;

  /**
   * Theme model bound alongside the item model.
   */
  @Bindable
  protected MemberClubGuestThemeModel mTheme;

  /**
   * The implementing subclass supplies the three views found in the inflated hierarchy, in the
   * same order as the parameters.
   */
  public ViewMemberClubGuestContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by a subclass; views change on its next rebind, not during this call.
   */
  public abstract void setModel(@Nullable MemberClubGuestContentItem model);

  @Nullable
  public MemberClubGuestContentItem getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberClubGuestThemeModel theme);

  @Nullable
  public MemberClubGuestThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewMemberClubGuestContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubGuestContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubGuestContentItemBinding>inflateInternal(inflater, R.layout.view_member_club_guest_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberClubGuestContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubGuestContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewMemberClubGuestContentItemBinding>inflateInternal(inflater, R.layout.view_member_club_guest_content_item, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from
   * view_member_club_guest_content_item.
   */
  public static ViewMemberClubGuestContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberClubGuestContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMemberClubGuestContentItemBinding)bind(component, view, R.layout.view_member_club_guest_content_item);
  }
}
