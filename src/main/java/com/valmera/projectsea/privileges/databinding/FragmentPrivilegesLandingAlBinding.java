/*
 * Declares the binding type for the privileges landing layout. It holds final references to nine
 * views and four bindable variables: the badge model, the badge theme, the landing theme and the
 * view model. A concrete subclass implements the setters; the getters return the stored fields.
 * The static inflate and bind methods create an instance for fragment_privileges_landing_al, or
 * attach one to an existing view of it, using either the default binding component or a given one.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel;

public abstract class FragmentPrivilegesLandingAlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgSearch;

  @NonNull
  public final BadgeIconView btnFilter;

  @NonNull
  public final ConstraintLayout ctrBack;

  @NonNull
  public final ConstraintLayout ctrHeader;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imvDropdown;

  @NonNull
  public final RecyclerView rcvListPrivileges;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getters read these fields. They hold whatever a subclass setter stored, and are null until
   * one is called.
   */
  @Bindable
  protected BadgeIconDisplayModel mBadgeModel;

  @Bindable
  protected BadgeIconThemeModel mBadgeThemeModel;

  @Bindable
  protected ALPrivilegesLandingTheme mTheme;

  @Bindable
  protected ALPrivilegesDataViewModel mVm;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass may register.
   */
  public FragmentPrivilegesLandingAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgSearch, BadgeIconView btnFilter,
      ConstraintLayout ctrBack, ConstraintLayout ctrHeader, EditText edtSearch,
      ImageView iconSearch, ImageView imvDropdown, RecyclerView rcvListPrivileges, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.btnFilter = btnFilter;
    this.ctrBack = ctrBack;
    this.ctrHeader = ctrHeader;
    this.edtSearch = edtSearch;
    this.iconSearch = iconSearch;
    this.imvDropdown = imvDropdown;
    this.rcvListPrivileges = rcvListPrivileges;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the implementing subclass decides which dirty bits the new value sets and how it
   * triggers a rebind.
   */
  public abstract void setBadgeModel(@Nullable BadgeIconDisplayModel badgeModel);

  @Nullable
  public BadgeIconDisplayModel getBadgeModel() {
    return mBadgeModel;
  }

  public abstract void setBadgeThemeModel(@Nullable BadgeIconThemeModel badgeThemeModel);

  @Nullable
  public BadgeIconThemeModel getBadgeThemeModel() {
    return mBadgeThemeModel;
  }

  public abstract void setTheme(@Nullable ALPrivilegesLandingTheme theme);

  @Nullable
  public ALPrivilegesLandingTheme getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable ALPrivilegesDataViewModel vm);

  @Nullable
  public ALPrivilegesDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it there only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentPrivilegesLandingAlBinding>inflateInternal(inflater, R.layout.fragment_privileges_landing_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPrivilegesLandingAlBinding>inflateInternal(inflater, R.layout.fragment_privileges_landing_al, null, false, component);
  }

  public static FragmentPrivilegesLandingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegesLandingAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (FragmentPrivilegesLandingAlBinding)bind(component, view, R.layout.fragment_privileges_landing_al);
  }
}
