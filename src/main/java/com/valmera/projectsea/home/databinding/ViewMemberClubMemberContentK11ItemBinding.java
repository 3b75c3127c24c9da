/*
 * Abstract binding for a layout with a linear container, an icon and a title. It keeps references
 * to the three views, the bindable model and theme fields, and static inflate and bind factories
 * that resolve this layout's resource id and cast the result to this type. Subclasses must
 * implement setModel and setTheme.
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
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberContentK11Item;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;

public abstract class ViewMemberClubMemberContentK11ItemBinding extends ViewDataBinding {
  /**
   * Container view exposed to callers; nothing in this class reads or writes it after
   * construction.
   */
  @NonNull
  public final LinearLayout instantEarnImageContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to the subclass's setModel and is returned by getModel.
   */
  @Bindable
  protected MemberClubMemberContentK11Item mModel;

  @Bindable
  protected MemberClubMemberK11ThemeModel mTheme;

  /**
   * Stores the three views handed over by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  public ViewMemberClubMemberContentK11ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout instantEarnImageContainer, ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantEarnImageContainer = instantEarnImageContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MemberClubMemberContentK11Item model);

  @Nullable
  public MemberClubMemberContentK11Item getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberClubMemberK11ThemeModel theme);

  @Nullable
  public MemberClubMemberK11ThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Inflates with the default component and no parent, so the root is returned detached.
   */
  @NonNull
  public static ViewMemberClubMemberContentK11ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberClubMemberContentK11ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component delegate through the default component to the
   * component-taking overloads, which call inflateInternal with this layout's id and cast the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewMemberClubMemberContentK11ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubMemberContentK11ItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_k11_item, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewMemberClubMemberContentK11ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubMemberContentK11ItemBinding>inflateInternal(inflater, R.layout.view_member_club_member_content_k11_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewMemberClubMemberContentK11ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberClubMemberContentK11ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMemberClubMemberContentK11ItemBinding)bind(component, view, R.layout.view_member_club_member_content_k11_item);
  }
}
