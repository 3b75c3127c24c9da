/*
 * Declares the view references for the account-deletion layout: an action bar, a scrolling area
 * with a list, a reason input, a confirm button and several titles. It also declares the view
 * model and theme variables. The static bind and inflate methods all resolve to the layout
 * fragment_one_login_account_deletion, falling back to the default binding component when none is
 * passed. The constructor stores views the caller has already looked up. setVm and setTheme are
 * abstract, while getVm and getTheme return the protected fields.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittext.CustomEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModel;
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionTheme;

public abstract class FragmentOneLoginAccountDeletionBinding extends ViewDataBinding {

  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final View blockingView;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final CustomEditText etReason;

  @NonNull
  public final RecyclerView fieldListView;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvAccountInfoTitle;

  @NonNull
  public final TextView tvOthersTitle;

  @NonNull
  public final OneAppEditText2 tvReasonField;

  @NonNull
  public final TextView tvRemoveAccountDesc;

  @NonNull
  public final TextView tvRemoveAccountTitle;

  @NonNull
  public final TextView tvRemoveReason;

  @NonNull
  public final View vGradient;

  /**
   * Null until a value is stored through the setter.
   */
  @Bindable
  protected OneLoginAccountDeletionViewModel mVm;

  @Bindable
  protected OneLoginAccountDeletionTheme mTheme;

  /**
   * Thirteen views in a fixed parameter order. Several parameters share a type (View, TextView),
   * so passing them in another order compiles but puts views in the wrong fields.
   */
  public FragmentOneLoginAccountDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, View blockingView,
      OneAppButton btnConfirm, CustomEditText etReason, RecyclerView fieldListView,
      NestedScrollView svList, TextView tvAccountInfoTitle, TextView tvOthersTitle,
      OneAppEditText2 tvReasonField, TextView tvRemoveAccountDesc, TextView tvRemoveAccountTitle,
      TextView tvRemoveReason, View vGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.blockingView = blockingView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.fieldListView = fieldListView;
    this.svList = svList;
    this.tvAccountInfoTitle = tvAccountInfoTitle;
    this.tvOthersTitle = tvOthersTitle;
    this.tvReasonField = tvReasonField;
    this.tvRemoveAccountDesc = tvRemoveAccountDesc;
    this.tvRemoveAccountTitle = tvRemoveAccountTitle;
    this.tvRemoveReason = tvRemoveReason;
    this.vGradient = vGradient;
  }

  public static FragmentOneLoginAccountDeletionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginAccountDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must come from this layout.
    return (FragmentOneLoginAccountDeletionBinding)bind(component, view, R.layout.fragment_one_login_account_deletion);
  }

  @NonNull
  public static FragmentOneLoginAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root before it is bound.
    return (FragmentOneLoginAccountDeletionBinding)inflateInternal(inflater, R.layout.fragment_one_login_account_deletion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return (FragmentOneLoginAccountDeletionBinding)inflateInternal(inflater, R.layout.fragment_one_login_account_deletion, null, false, component);
  }

  /**
   * Declared abstract, so applying a new view model is left to the concrete binding.
   */
  public abstract void setVm(@Nullable OneLoginAccountDeletionViewModel vm);

  public abstract void setTheme(@Nullable OneLoginAccountDeletionTheme theme);

  @Nullable
  public OneLoginAccountDeletionViewModel getVm() {
    // Returns the last stored view model, or null if none has been set.
    return mVm;
  }

  @Nullable
  public OneLoginAccountDeletionTheme getTheme() {
    return mTheme;
  }
}
