/*
 * Declares the typed holder for the fragment_ak_merge_k11 layout, with each named view stored in a
 * final field that the constructor sets once. Five bindable variables sit in protected fields: the
 * view model, the merge theme, the button theme, and the action bar's theme and display models.
 * Their setters are abstract, so storing each value is left to the concrete subclass. The getters
 * here just return the stored field, which stays null until set. Instances come from the static
 * bind and inflate helpers, which hand this layout id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.valmera.projectsea.akmerge.databinding;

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

import com.valmera.projectsea.akmerge.R;
import com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel;
import com.valmera.projectsea.akmerge.theme.AKMergeTheme;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;

public abstract class FragmentAkMergeK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivAgreeStatement;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTnc;

  @NonNull
  public final ConstraintLayout lyAgreeStatement;

  @NonNull
  public final ConstraintLayout lyTnc;

  @NonNull
  public final TextView tvAgreeStatement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vNameHighLight;

  @Bindable
  protected AKMergeK11ViewModel mVm;

  @Bindable
  protected AKMergeTheme mThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Receives the views the concrete subclass located in the inflated tree. _localFieldCount is
   * passed on to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public FragmentAkMergeK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnContinue, ConstraintLayout clContent,
      ConstraintLayout clName, ImageView ivAgreeStatement, ImageView ivBanner, ImageView ivLogo,
      ImageView ivTnc, ConstraintLayout lyAgreeStatement, ConstraintLayout lyTnc,
      TextView tvAgreeStatement, TextView tvContent, TextView tvTitle, TextView tvTnc,
      TextView tvTncContent, TextView tvUserName, View vNameHighLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.clName = clName;
    this.ivAgreeStatement = ivAgreeStatement;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.ivTnc = ivTnc;
    this.lyAgreeStatement = lyAgreeStatement;
    this.lyTnc = lyTnc;
    this.tvAgreeStatement = tvAgreeStatement;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.tvTncContent = tvTncContent;
    this.tvUserName = tvUserName;
    this.vNameHighLight = vNameHighLight;
  }

  public abstract void setVm(@Nullable AKMergeK11ViewModel vm);

  /**
   * Returns whatever was last stored in mVm, or null if no view model has been set yet.
   */
  @Nullable
  public AKMergeK11ViewModel getVm() {
    return mVm;
  }

  public abstract void setThemeModel(@Nullable AKMergeTheme themeModel);

  @Nullable
  public AKMergeTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component to the two-argument bind below.
   */
  public static FragmentAkMergeK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAkMergeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAkMergeK11Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAkMergeK11Binding)bind(component, view, R.layout.fragment_ak_merge_k11);
  }

  @Deprecated
  @NonNull
  public static FragmentAkMergeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself, the usual choice inside a fragment's onCreateView.
    return (FragmentAkMergeK11Binding)inflateInternal(inflater, R.layout.fragment_ak_merge_k11, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAkMergeK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAkMergeK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout parameters in the XML that depend on a parent are
    // not applied.
    return (FragmentAkMergeK11Binding)inflateInternal(inflater, R.layout.fragment_ak_merge_k11, null, false, component);
  }
}
