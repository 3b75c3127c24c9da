/*
 * Declares the abstract binding for the fragment_one_login_kdp_master_bu_review layout. It exposes
 * six views as final fields and holds three bindable variables: a theme, a view model and a button
 * theme model. The concrete subclass supplies the setters, which store a value and schedule the
 * views for an update, while the getters here only return what was stored. The static inflate and
 * bind methods create an instance from a LayoutInflater or attach one to an existing view. They
 * use either the default binding component or one passed in explicitly.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewTheme;
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel;

public abstract class FragmentOneLoginKdpMasterBuReviewBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final OneAppButton continueButton;

  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final RecyclerView otherMembershipList;

  @NonNull
  public final View vLoading;

  @NonNull
  public final View vShadow;

  /**
   * These are written by the subclass setters, which also mark the binding dirty; each stays null
   * until its setter runs.
   */
  @Bindable
  protected OneAppButtonThemeModel mContinueCardButtonModel;

  @Bindable
  protected OneLoginKDPMasterBUReviewTheme mTheme;

  @Bindable
  protected OneLoginKDPMasterBUReviewViewModel mVm;

  /**
   * _localFieldCount is the number of observed field slots the subclass will use, and the view
   * arguments are already resolved from the inflated layout when this runs.
   */
  public FragmentOneLoginKdpMasterBuReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, OneAppButton continueButton,
      RecyclerView membershipList, RecyclerView otherMembershipList, View vLoading, View vShadow) {
    // The views are stored after super so that they are final and non-null for the binding's whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.continueButton = continueButton;
    this.membershipList = membershipList;
    this.otherMembershipList = otherMembershipList;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
  }

  @Nullable
  public OneLoginKDPMasterBUReviewTheme getTheme() {
    return mTheme;
  }

  /**
   * This is abstract so that the concrete binding can record which input changed before it
   * schedules a rebind; the same holds for the other two setters.
   */
  public abstract void setTheme(@Nullable OneLoginKDPMasterBUReviewTheme theme);

  @Nullable
  public OneLoginKDPMasterBUReviewViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OneLoginKDPMasterBUReviewViewModel vm);

  @Nullable
  public OneAppButtonThemeModel getContinueCardButtonModel() {
    return mContinueCardButtonModel;
  }

  public abstract void setContinueCardButtonModel(
      @Nullable OneAppButtonThemeModel continueCardButtonModel);

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true, and the
   * app-wide default component is used for binding adapters.
   */
  @NonNull
  public static FragmentOneLoginKdpMasterBuReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This works like the overload above but takes the binding component explicitly instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentOneLoginKdpMasterBuReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginKdpMasterBuReviewBinding>inflateInternal(inflater, R.layout.fragment_one_login_kdp_master_bu_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given params from a
   * container.
   */
  @NonNull
  public static FragmentOneLoginKdpMasterBuReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginKdpMasterBuReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attachToRoot, which keeps the result detached.
    return ViewDataBinding.<FragmentOneLoginKdpMasterBuReviewBinding>inflateInternal(inflater, R.layout.fragment_one_login_kdp_master_bu_review, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentOneLoginKdpMasterBuReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginKdpMasterBuReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind selects the binding to create for the view, and the result is
    // cast to this type.
    return (FragmentOneLoginKdpMasterBuReviewBinding)bind(component, view, R.layout.fragment_one_login_kdp_master_bu_review);
  }
}
