/*
 * Declares the abstract data-binding type for the fragment_one_login_migration_bu_selection
 * layout. It exposes eleven views as final fields and holds four bindable variables: an action bar
 * display model, an action bar theme model, a screen theme and a view model, whose setters a
 * subclass implements. Unlike the memberships binding, the action bar models are separate
 * variables here rather than values read from the view model and theme. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel;
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionTheme;

public abstract class FragmentOneLoginMigrationBuSelectionBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clConsentWrapper;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final RecyclerView rvBuSelectionList;

  @NonNull
  public final TextView tvExistingMemberIncludeLabel;

  @NonNull
  public final TextView tvOneLoginAccountCreatedDesc;

  @NonNull
  public final TextView tvOneLoginAccountCreatedTitle;

  @NonNull
  public final TextView tvTNC;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneLoginMigrationBUSelectionTheme mThemeModel;

  @Bindable
  protected OneLoginMigrationBUSelectionViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * arrive already resolved from the mapped layout.
   */
  public FragmentOneLoginMigrationBuSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
      ConstraintLayout clConsentWrapper, ImageView ivIAccept, ConstraintLayout layoutIAccept,
      LinearLayout llConsent, RecyclerView rvBuSelectionList, TextView tvExistingMemberIncludeLabel,
      TextView tvOneLoginAccountCreatedDesc, TextView tvOneLoginAccountCreatedTitle,
      TextView tvTNC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clConsentWrapper = clConsentWrapper;
    this.ivIAccept = ivIAccept;
    this.layoutIAccept = layoutIAccept;
    this.llConsent = llConsent;
    this.rvBuSelectionList = rvBuSelectionList;
    this.tvExistingMemberIncludeLabel = tvExistingMemberIncludeLabel;
    this.tvOneLoginAccountCreatedDesc = tvOneLoginAccountCreatedDesc;
    this.tvOneLoginAccountCreatedTitle = tvOneLoginAccountCreatedTitle;
    this.tvTNC = tvTNC;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; setting a model here
   * does not go through the view model.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  /**
   * The screen theme is held apart from the action bar theme model, so the two can be set
   * independently.
   */
  public abstract void setThemeModel(@Nullable OneLoginMigrationBUSelectionTheme themeModel);

  public abstract void setVm(@Nullable OneLoginMigrationBUSelectionViewModel vm);

  /**
   * Getters return the stored field, which stays null until the matching setter is called.
   */
  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneLoginMigrationBUSelectionTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneLoginMigrationBUSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginMigrationBuSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so callers need pass only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginMigrationBuSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged so the root view can take layout params from
    // the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationBuSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this abstract type.
    return ViewDataBinding.<FragmentOneLoginMigrationBuSelectionBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_bu_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationBuSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOneLoginMigrationBuSelectionBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_bu_selection, null, false, component);
  }

  public static FragmentOneLoginMigrationBuSelectionBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginMigrationBuSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns this layout's binding for the given view.
    return (FragmentOneLoginMigrationBuSelectionBinding)bind(component, view, R.layout.fragment_one_login_migration_bu_selection);
  }
}
