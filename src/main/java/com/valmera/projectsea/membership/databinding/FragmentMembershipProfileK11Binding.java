/*
 * Holds typed references to the six views of the membership profile layout and the six nullable
 * variables that layout binds, as the abstract base for a concrete binding. The views come in
 * through the constructor and never change. Each variable is a protected field that a subclass
 * setter writes and a public getter reads back. The static inflate and bind methods create an
 * instance for R.layout.fragment_membership_profile_k11; the short overloads pass
 * DataBindingUtil's default component to the longer ones, which hand off to ViewDataBinding.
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

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel;
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel;

public abstract class FragmentMembershipProfileK11Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views already found in the
   * inflated layout, so it cannot be swapped later.
   */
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
   * Bindable variables start null and change only through the abstract setters, so each getter
   * returns whatever was last set, or null.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected K11UserManager mK11user;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected MembershipProfileThemeModel mThemeModel;

  @Bindable
  protected MembershipProfileK11ViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for LiveData or
   * observable registrations made while binding.
   */
  public FragmentMembershipProfileK11Binding(Object _bindingComponent, View _root,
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
   * Abstract so the concrete binding can store the value and mark it for the next rebind; writing
   * the field directly would not refresh any view.
   */
  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setK11user(@Nullable K11UserManager k11user);

  @Nullable
  public K11UserManager getK11user() {
    return mK11user;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setThemeModel(@Nullable MembershipProfileThemeModel themeModel);

  @Nullable
  public MembershipProfileThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable MembershipProfileK11ViewModel vm);

  @Nullable
  public MembershipProfileK11ViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, which then only supplies
   * layout parameters; passing true adds it as a child.
   */
  @NonNull
  public static FragmentMembershipProfileK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentMembershipProfileK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the binding for it is looked up with the default
   * component.
   */
  @NonNull
  public static FragmentMembershipProfileK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipProfileK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type, relying on the layout id to pick the concrete binding.
    return ViewDataBinding.<FragmentMembershipProfileK11Binding>inflateInternal(inflater, R.layout.fragment_membership_profile_k11, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipProfileK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipProfileK11Binding>inflateInternal(inflater, R.layout.fragment_membership_profile_k11, null, false, component);
  }

  @Deprecated
  public static FragmentMembershipProfileK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by the layout id given here, so the view must come
    // from this layout for the cast to hold.
    return (FragmentMembershipProfileK11Binding)bind(component, view, R.layout.fragment_membership_profile_k11);
  }
}
