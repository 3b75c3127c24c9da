/*
 * Declares the abstract binding for the personal-info layout. It holds a final reference to each
 * view in that layout and protected @Bindable fields for six variables, with getters here and
 * abstract setters for a concrete subclass to supply. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete binding. That binding then calls this
 * constructor with the views it found, in the order of the parameter list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItem;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentPersonalInfoAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnMigrateToOneLogin;

  @NonNull
  public final ImageView buttonOverlay;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvAccountDelete;

  @NonNull
  public final OneAppEditText tvAgeRange;

  @NonNull
  public final OneAppEditText tvBirthDay;

  @NonNull
  public final OneAppEditText tvBirthMonth;

  @NonNull
  public final OneAppEditProfileItem tvEmail;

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
  public final OneAppEditProfileItem tvMobile;

  @NonNull
  public final OneAppEditText tvNeworkAddress;

  @NonNull
  public final OneAppEditText tvPlace;

  @NonNull
  public final OneAppEditText tvSalutation;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * This field and the other m-prefixed fields are only read here; they stay null until a subclass
   * setter stores a value.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected PersonalInfoALViewModel mModel;

  @Bindable
  protected PersonalInfoThemeModel mTheme;

  public FragmentPersonalInfoAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppTextBtnActionBar actionBar, OneAppButton btnMigrateToOneLogin, ImageView buttonOverlay,
      ConstraintLayout clBottomLayout, RecyclerView rvAddressList, NestedScrollView svList,
      TextView tvAccountDelete, OneAppEditText tvAgeRange, OneAppEditText tvBirthDay,
      OneAppEditText tvBirthMonth, OneAppEditProfileItem tvEmail, OneAppEditText tvFirstName,
      OneAppEditText tvFirstNameChi, OneAppEditText tvGender, OneAppEditText tvLastName,
      OneAppEditText tvLastNameChi, OneAppEditProfileItem tvMobile, OneAppEditText tvNeworkAddress,
      OneAppEditText tvPlace, OneAppEditText tvSalutation, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnMigrateToOneLogin = btnMigrateToOneLogin;
    this.buttonOverlay = buttonOverlay;
    this.clBottomLayout = clBottomLayout;
    this.rvAddressList = rvAddressList;
    this.svList = svList;
    this.tvAccountDelete = tvAccountDelete;
    this.tvAgeRange = tvAgeRange;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthMonth = tvBirthMonth;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameChi = tvFirstNameChi;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLastNameChi = tvLastNameChi;
    this.tvMobile = tvMobile;
    this.tvNeworkAddress = tvNeworkAddress;
    this.tvPlace = tvPlace;
    this.tvSalutation = tvSalutation;
    this.vLoading = vLoading;
  }

  /**
   * The getter below returns the field directly, so it reflects a new value only after the
   * subclass's implementation of this setter has stored it in mActionbarModel.
   */
  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setModel(@Nullable PersonalInfoALViewModel model);

  @Nullable
  public PersonalInfoALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable PersonalInfoThemeModel theme);

  @Nullable
  public PersonalInfoThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentPersonalInfoAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfoAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose which concrete binding to build, and returns it
    // typed as this class.
    return ViewDataBinding.<FragmentPersonalInfoAlBinding>inflateInternal(inflater, R.layout.fragment_personal_info_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoAlBinding>inflateInternal(inflater, R.layout.fragment_personal_info_al, null, false, component);
  }

  /**
   * This is for a view already inflated from fragment_personal_info_al, and it uses the default
   * component.
   */
  public static FragmentPersonalInfoAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout produces a different binding type.
    return (FragmentPersonalInfoAlBinding)bind(component, view, R.layout.fragment_personal_info_al);
  }
}
