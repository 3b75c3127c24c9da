/*
 * Declares the views and bindable variables of a dialog layout with a close icon, a title and an
 * option list, plus static ways to inflate or bind that layout. Setting the variables is left to a
 * subclass. The public view fields are fixed at construction, and the three m-prefixed fields hold
 * the current variable values that the getters return. Every inflate and bind overload resolves to
 * the same layout resource through ViewDataBinding, and those without a component use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogTheme;

public abstract class FragmentDialogOneLoginAccountDeletionCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setters assign these fields, each time also requesting a rebind. The getters
   * here just read them back.
   */
  @Bindable
  protected String mTitleContentDescription;

  @Bindable
  protected OneLoginAccountDeletionCommonDialogTheme mTheme;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The four views are
   * taken as already found in the inflated layout.
   */
  public FragmentDialogOneLoginAccountDeletionCommonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, RecyclerView optionList,
      ConstraintLayout topBarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.optionList = optionList;
    this.topBarLayout = topBarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleContentDescription(@Nullable String titleContentDescription);

  @Nullable
  public String getTitleContentDescription() {
    return mTitleContentDescription;
  }

  public abstract void setTheme(@Nullable OneLoginAccountDeletionCommonDialogTheme theme);

  @Nullable
  public OneLoginAccountDeletionCommonDialogTheme getTheme() {
    return mTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogOneLoginAccountDeletionCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the four-argument one given
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneLoginAccountDeletionCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogOneLoginAccountDeletionCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentDialogOneLoginAccountDeletionCommonBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_account_deletion_common, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogOneLoginAccountDeletionCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOneLoginAccountDeletionCommonBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_account_deletion_common, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the overload below, which binds
   * against this same layout id.
   */
  public static FragmentDialogOneLoginAccountDeletionCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the non-deprecated one with DataBindingComponent type parameter.
   */
  @Deprecated
  public static FragmentDialogOneLoginAccountDeletionCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogOneLoginAccountDeletionCommonBinding)bind(component, view, R.layout.fragment_dialog_one_login_account_deletion_common);
  }
}
