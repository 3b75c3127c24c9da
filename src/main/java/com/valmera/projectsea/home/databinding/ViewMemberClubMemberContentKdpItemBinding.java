/*
 * Declares the abstract binding for the member-content row. It holds the five views that the
 * implementation passes up from its binding array, the two bindable variables, and the static
 * factories that inflate or bind the layout. Getters return whatever the subclass setter last
 * stored; the setters are abstract so the implementation can mark its dirty bits and request a
 * rebind.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberContentKDPItem;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

public abstract class ViewMemberClubMemberContentKdpItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout instantEarnImageContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView newRedColorTagView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The item and theme fields are written only by the subclass setters; the getters return them as
   * stored, and they are null until set.
   */
  @Bindable
  protected MemberClubMemberContentKDPItem mItem;

  @Bindable
  protected MemberClubMemberKDPThemeModel mThemeModel;

  /**
   * The views arrive already cast from the binding array; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public ViewMemberClubMemberContentKdpItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout instantEarnImageContainer, ImageView ivIcon, View line,
      TextView newRedColorTagView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantEarnImageContainer = instantEarnImageContainer;
    this.ivIcon = ivIcon;
    this.line = line;
    this.newRedColorTagView = newRedColorTagView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MemberClubMemberContentKDPItem item);

  @Nullable
  public MemberClubMemberContentKDPItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable MemberClubMemberKDPThemeModel themeModel);

  @Nullable
  public MemberClubMemberKDPThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * The shorter overloads fill in the default component from DataBindingUtil and delegate to the
   * deprecated overloads that take an explicit component.
   */
  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ViewMemberClubMemberContentKdpItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_kdp_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewMemberClubMemberContentKdpItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_kdp_item, null, false, component);
  }

  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberClubMemberContentKdpItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ViewMemberClubMemberContentKdpItemBinding)bind(component, view, R.layout.view_member_club_member_content_kdp_item);
  }
}
