/*
 * Typed access to the fragment_account_deletion_al layout. It exposes 22 views reachable by id and
 * six bindable models: the action bar model, its theme, the button theme, the edit-text theme, a
 * PersonalInfoThemeModel and an AccountDeletionALViewModel. Each model has an abstract setter for
 * the concrete subclass and a getter that only reads the matching protected field, so every getter
 * returns null until its setter has run. Instances come from the static inflate overloads, which
 * end in ViewDataBinding.inflateInternal with this layout, or from bind on an already inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentAccountDeletionAlBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor. None is reassigned, so references
   * taken from them stay the same for the life of the binding.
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

  /**
   * Five OneAppEditText fields run from tvEmail through tvMobile. Because they share one type,
   * Java's type checks cannot catch two of them passed in the wrong order.
   */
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
  protected AccountDeletionALViewModel mVm;

  /**
   * Parameters after the local field count map one to one, in declaration order, onto the 22 view
   * fields. Among same-typed views, such as the eight TextViews, a swapped argument still compiles
   * but binds the wrong view.
   */
  public FragmentAccountDeletionAlBinding(Object _bindingComponent, View _root,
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

  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel vm);

  /**
   * Returns the stored reference as is, with no copy and no rebind. It is null if
   * setActionbarModel has not run or was given null.
   */
  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel vm);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel vm);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel vm);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setTheme(@Nullable PersonalInfoThemeModel vm);

  @Nullable
  public PersonalInfoThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable AccountDeletionALViewModel vm);

  /**
   * Like the other getters, this is a plain field read, so calling it triggers no binding pass.
   */
  @Nullable
  public AccountDeletionALViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountDeletionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeletionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionAlBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeletionAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeletionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root view that it must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAccountDeletionAlBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_al, null, false, component);
  }

  public static FragmentAccountDeletionAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeletionAlBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the ViewDataBinding.bind result for the given view to this binding type.
    return (FragmentAccountDeletionAlBinding)bind(component, view, R.layout.fragment_account_deletion_al);
  }
}
