/*
 * Declares typed handles to the membership profile layout's views and six bindable variables. It
 * leaves each setter abstract, so the subclass decides how an assignment marks views for refresh.
 * The getters return the protected fields that those setters write. Callers get an instance from
 * an inflate overload, which creates the views, or from bind, which wraps a view already inflated
 * from the same layout. Each overload without a component argument passes the library's default
 * component.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.content.user.ALUserManager;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel;
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel;

/**
 * Each view reference is final and set once in the constructor, so it always points at the view
 * hierarchy inflated or bound when the instance was built.
 */
public abstract class FragmentMembershipProfileAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final ImageFilterView ivMemberProfileThumbnail;

  @NonNull
  public final RecyclerView rvMemberProfileOptionList;

  @NonNull
  public final TextView tvMemberProfileUserEmail;

  @NonNull
  public final TextView tvMemberProfileUserName;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The variables are protected so the subclass setters can assign them directly. Each stays null
   * until its setter runs, and its getter returns that null.
   */
  @Bindable
  protected MembershipProfileThemeModel mThemeModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected MembershipProfileALViewModel mVm;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected ALUserManager mAlUser;

  /**
   * _localFieldCount tells the base class how many observable fields the binding may register at
   * once. The subclass passes 2, one slot each for the user data and the loading flag.
   */
  public FragmentMembershipProfileAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, ImageFilterView ivMemberProfileThumbnail,
      RecyclerView rvMemberProfileOptionList, TextView tvMemberProfileUserEmail,
      TextView tvMemberProfileUserName, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivMemberProfileThumbnail = ivMemberProfileThumbnail;
    this.rvMemberProfileOptionList = rvMemberProfileOptionList;
    this.tvMemberProfileUserEmail = tvMemberProfileUserEmail;
    this.tvMemberProfileUserName = tvMemberProfileUserName;
    this.vLoading = vLoading;
  }

  /**
   * Null is accepted. In the subclass, a null theme leaves every color, font and text size at zero
   * on the next binding pass.
   */
  public abstract void setThemeModel(@Nullable MembershipProfileThemeModel themeModel);

  @Nullable
  public MembershipProfileThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Replacing the view model makes the next pass observe the new model's loading LiveData instead
   * of the old one.
   */
  public abstract void setVm(@Nullable MembershipProfileALViewModel vm);

  @Nullable
  public MembershipProfileALViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Setting a different user manager moves the observation of user data to that manager's LiveData
   * on the next pass.
   */
  public abstract void setAlUser(@Nullable ALUserManager alUser);

  @Nullable
  public ALUserManager getAlUser() {
    return mAlUser;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentMembershipProfileAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller must add
   * the root itself. With true, the inflater adds the root to the parent.
   */
  @NonNull
  public static FragmentMembershipProfileAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipProfileAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here, tied to fragment_membership_profile_al, so this class always
    // wraps that layout.
    return ViewDataBinding.<FragmentMembershipProfileAlBinding>inflateInternal(inflater, R.layout.fragment_membership_profile_al, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipProfileAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipProfileAlBinding>inflateInternal(inflater, R.layout.fragment_membership_profile_al, null, false, component);
  }

  /**
   * Wraps an existing view instead of creating new ones. The view must have been inflated from
   * fragment_membership_profile_al.
   */
  public static FragmentMembershipProfileAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipProfileAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembershipProfileAlBinding)bind(component, view, R.layout.fragment_membership_profile_al);
  }
}
