/*
 * Declares the abstract binding for a shortcut item layout with an icon and a title, bound to a
 * shortcut item and a theme model. The implementation supplies both views through the constructor
 * and overrides the abstract setters; the getters return the last values those setters stored.
 * Static inflate and bind methods create or attach the binding for this layout, and the shorter
 * overloads fill in the default component.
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
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPShortcutItem;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

public abstract class ViewMemberClubMemberKdpShortcutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setters; null until set.
   */
  @Bindable
  protected MemberClubMemberKDPShortcutItem mItem;

  @Bindable
  protected MemberClubMemberKDPThemeModel mTheme;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  public ViewMemberClubMemberKdpShortcutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MemberClubMemberKDPShortcutItem item);

  @Nullable
  public MemberClubMemberKDPShortcutItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);

  @Nullable
  public MemberClubMemberKDPThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ViewMemberClubMemberKdpShortcutItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_kdp_shortcut_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ViewMemberClubMemberKdpShortcutItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_kdp_shortcut_item, null, false, component);
  }

  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberKdpShortcutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewMemberClubMemberKdpShortcutItemBinding)bind(component, view, R.layout.view_member_club_member_kdp_shortcut_item);
  }
}
