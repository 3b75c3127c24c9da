/*
 * Binds the views of the account deletion layout and holds the view model and theme models that
 * the layout's binding expressions read. Callers get an instance from one of the static inflate or
 * bind factories, each of which resolves to the same layout resource. The view references are
 * captured once in the constructor and never change. The six bindable model fields start null and
 * are read through the getters. Their setters are abstract, so how a new model reaches the views
 * is left to the subclass.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11ViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

/**
 * Abstract, so a concrete subclass must implement the six setters declared at the end.
 */
public abstract class FragmentAccountDeletionK11Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, and each is annotated
   * non-null, so callers may use these references without null checks.
   */
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clOtherReason;

  @NonNull
  public final ConstraintLayout clReasonType;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvAccountInfoTitle;

  @NonNull
  public final OneAppEditText tvEmail;

  @NonNull
  public final OneAppEditText tvFirstName;

  @NonNull
  public final OneAppEditText tvLastName;

  @NonNull
  public final OneAppEditText tvMemberId;

  @NonNull
  public final OneAppEditText tvMobile;

  @NonNull
  public final TextView tvOthersTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRemarkWordings;

  @NonNull
  public final TextView tvRemoveAccountDesc;

  @NonNull
  public final TextView tvRemoveAccountTitle;

  @NonNull
  public final TextView tvRemoveReason;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vUnderline;

  /**
   * The bindable model fields are protected so a subclass's setter can store into them. Until a
   * setter runs, the matching getter returns null.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected PersonalInfoThemeModel mTheme;

  @Bindable
  protected AccountDeletionK11ViewModel mVm;

  /**
   * Arguments are stored in the same order the fields are declared. The first three are passed
   * straight to the superclass before any view reference is assigned.
   */
  public FragmentAccountDeletionK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout clOtherReason, ConstraintLayout clReasonType, EditText etReason,
      ImageView ivIcon, NestedScrollView svList, TextView tvAccountInfoTitle,
      OneAppEditText tvEmail, OneAppEditText tvFirstName, OneAppEditText tvLastName,
      OneAppEditText tvMemberId, OneAppEditText tvMobile, TextView tvOthersTitle, TextView tvReason,
      TextView tvReasonTitle, TextView tvRemarkWordings, TextView tvRemoveAccountDesc,
      TextView tvRemoveAccountTitle, TextView tvRemoveReason, View vGradient, View vUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clOtherReason = clOtherReason;
    this.clReasonType = clReasonType;
    this.etReason = etReason;
    this.ivIcon = ivIcon;
    this.svList = svList;
    this.tvAccountInfoTitle = tvAccountInfoTitle;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMemberId = tvMemberId;
    this.tvMobile = tvMobile;
    this.tvOthersTitle = tvOthersTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRemarkWordings = tvRemarkWordings;
    this.tvRemoveAccountDesc = tvRemoveAccountDesc;
    this.tvRemoveAccountTitle = tvRemoveAccountTitle;
    this.tvRemoveReason = tvRemoveReason;
    this.vGradient = vGradient;
    this.vUnderline = vUnderline;
  }

  /**
   * Uses the default binding component and creates the layout with no parent and without attaching
   * it. The caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentAccountDeletionK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the inflated root gets no layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDeletionK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionK11Binding>inflateInternal(inflater, R.layout.fragment_account_deletion_k11, null, false, component);
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, a non-null root supplies
   * layout parameters, and attachToRoot set to true also adds the view to that root.
   */
  @NonNull
  public static FragmentAccountDeletionK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload above, always with the layout
   * fragment_account_deletion_k11.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDeletionK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionK11Binding>inflateInternal(inflater, R.layout.fragment_account_deletion_k11, root, attachToRoot, component);
  }

  /**
   * Binds to a view hierarchy that already exists instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static FragmentAccountDeletionK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeletionK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind is cast to this type. This relies on the view having been
    // built from fragment_account_deletion_k11.
    return (FragmentAccountDeletionK11Binding)bind(component, view, R.layout.fragment_account_deletion_k11);
  }

  /**
   * Returns whatever the last setActionbarModel call stored, or null if it was never called.
   */
  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  /**
   * The theme getter follows the same pattern: it is null until setTheme stores a model.
   */
  @Nullable
  public PersonalInfoThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable PersonalInfoThemeModel theme);

  /**
   * Returns the view model the layout reads from. It stays null until setVm is called, so
   * expressions that depend on it have no model before then.
   */
  @Nullable
  public AccountDeletionK11ViewModel getVm() {
    return mVm;
  }

  /**
   * Declared abstract, so storing the view model and refreshing the bound views is handled by the
   * subclass.
   */
  public abstract void setVm(@Nullable AccountDeletionK11ViewModel vm);
}
