/*
 * Connects the fragment_personal_info_k11 layout to code through the AndroidX data binding
 * library. The constructor receives each view that has an id, plus five bindings for included
 * layouts, and keeps them in final fields. Six @Bindable fields hold the action bar, button,
 * loading, theme and view-model objects that the layout reads. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters only return what
 * was last stored. The static inflate and bind methods are the entry points that produce an
 * instance.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

/**
 * Instances normally come from inflate or bind below rather than from direct construction, because
 * those look up the concrete subclass for this layout id.
 */
public abstract class FragmentPersonalInfoK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnMigrateToOneLogin;

  @NonNull
  public final ImageView buttonOverlay;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * This field and the four after it are bindings of included layouts, not views; reach their
   * widgets through each binding's own fields or its getRoot().
   */
  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyChild;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyDrive;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyGender;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyMarital;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyWork;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvAccountDelete;

  /**
   * Despite the tv prefix, this field and the ones down to tvWork are OneAppEditText instances,
   * not plain TextViews.
   */
  @NonNull
  public final OneAppEditText tvAgeRange;

  @NonNull
  public final OneAppEditText tvBirthDay;

  @NonNull
  public final OneAppEditText tvBirthMonth;

  @NonNull
  public final OneAppEditText tvChildren;

  @NonNull
  public final OneAppEditText tvDrive;

  @NonNull
  public final OneAppEditText tvEmail;

  @NonNull
  public final OneAppEditText tvFirstName;

  @NonNull
  public final OneAppEditText tvFirstNameChi;

  @NonNull
  public final OneAppEditText tvGender;

  @NonNull
  public final OneAppEditText tvLastName;

  @NonNull
  public final OneAppEditText tvLastNameChi;

  @NonNull
  public final OneAppEditText tvMaritalStatus;

  @NonNull
  public final OneAppEditText tvMobile;

  @NonNull
  public final OneAppEditText tvPlace;

  @NonNull
  public final OneAppEditText tvSalutation;

  @NonNull
  public final OneAppEditText tvWork;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected PersonalInfoThemeModel mTheme;

  /**
   * Holds the view model the layout reads from; it stays null, and the getter returns null, until
   * setModel is called.
   */
  @Bindable
  protected PersonalInfoK11ViewModel mModel;

  public FragmentPersonalInfoK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppTextBtnActionBar actionBar, OneAppButton btnMigrateToOneLogin, ImageView buttonOverlay,
      ConstraintLayout clBottomLayout, ViewRegisterFormTwiceRadioBtnBinding lyChild,
      ViewRegisterFormTwiceRadioBtnBinding lyDrive, ViewRegisterFormTwiceRadioBtnBinding lyGender,
      ViewRegisterFormTwiceRadioBtnBinding lyMarital, ViewRegisterFormTwiceRadioBtnBinding lyWork,
      NestedScrollView svList, TextView tvAccountDelete, OneAppEditText tvAgeRange,
      OneAppEditText tvBirthDay, OneAppEditText tvBirthMonth, OneAppEditText tvChildren,
      OneAppEditText tvDrive, OneAppEditText tvEmail, OneAppEditText tvFirstName,
      OneAppEditText tvFirstNameChi, OneAppEditText tvGender, OneAppEditText tvLastName,
      OneAppEditText tvLastNameChi, OneAppEditText tvMaritalStatus, OneAppEditText tvMobile,
      OneAppEditText tvPlace, OneAppEditText tvSalutation, OneAppEditText tvWork,
      OneAppLoadingView vLoading) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed objects
    // from it; the view arguments must already be resolved from the inflated layout because the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnMigrateToOneLogin = btnMigrateToOneLogin;
    this.buttonOverlay = buttonOverlay;
    this.clBottomLayout = clBottomLayout;
    this.lyChild = lyChild;
    this.lyDrive = lyDrive;
    this.lyGender = lyGender;
    this.lyMarital = lyMarital;
    this.lyWork = lyWork;
    this.svList = svList;
    this.tvAccountDelete = tvAccountDelete;
    this.tvAgeRange = tvAgeRange;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthMonth = tvBirthMonth;
    this.tvChildren = tvChildren;
    this.tvDrive = tvDrive;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameChi = tvFirstNameChi;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLastNameChi = tvLastNameChi;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMobile = tvMobile;
    this.tvPlace = tvPlace;
    this.tvSalutation = tvSalutation;
    this.tvWork = tvWork;
    this.vLoading = vLoading;
  }

  /**
   * Abstract like the other five setters: the concrete binding stores the value, and the
   * annotation allows null.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setTheme(@Nullable PersonalInfoThemeModel theme);

  @Nullable
  public PersonalInfoThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setModel(@Nullable PersonalInfoK11ViewModel model);

  @Nullable
  public PersonalInfoK11ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPersonalInfoK11Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfoK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root view, and attachToRoot decides whether
    // the root is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given component and returns the matching
    // binding, typed as this class.
    return ViewDataBinding.<FragmentPersonalInfoK11Binding>inflateInternal(inflater, R.layout.fragment_personal_info_k11, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentPersonalInfoK11Binding>inflateInternal(inflater, R.layout.fragment_personal_info_k11, null, false, component);
  }

  public static FragmentPersonalInfoK11Binding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoK11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_personal_info_k11.
    return (FragmentPersonalInfoK11Binding)bind(component, view, R.layout.fragment_personal_info_k11);
  }
}
