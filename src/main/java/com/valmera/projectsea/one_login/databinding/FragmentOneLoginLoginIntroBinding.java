/*
 * Declares the typed view fields and bindable variables for the login intro fragment layout, with
 * static factories that inflate or bind that layout and return this type. A subclass supplies
 * setVm and setOneLoginLoginIntroTheme, which must store the values in mVm and
 * mOneLoginLoginIntroTheme for the getters here to return them. Callers create the binding through
 * inflate or bind, then set both variables so the views receive text, state and styling.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel;
import com.valmera.projectsea.one_login.login.intro.model.OneLoginLoginIntroTheme;

public abstract class FragmentOneLoginLoginIntroBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor from the views the binding located
   * in the inflated layout.
   */
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnCreateOneLogin;

  @NonNull
  public final ConstraintLayout clBtnCreateLogin;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vLine;

  /**
   * Read by the subclass during binding and when the accept row is clicked; null until setVm is
   * called.
   */
  @Bindable
  protected OneLoginLoginIntroViewModel mVm;

  /**
   * Supplies colors, fonts, icons and the placeholder image during binding; while it is null the
   * subclass applies zero values and null models to the views.
   */
  @Bindable
  protected OneLoginLoginIntroTheme mOneLoginLoginIntroTheme;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored in the same order into the final fields.
   */
  public FragmentOneLoginLoginIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnCreateOneLogin,
      ConstraintLayout clBtnCreateLogin, ImageView ivIAccept, ImageView ivImage,
      ConstraintLayout layoutIAccept, NestedScrollView nsv, TextView tvDescription, TextView tvTNC,
      TextView tvTitle, View vGradient, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnCreateOneLogin = btnCreateOneLogin;
    this.clBtnCreateLogin = clBtnCreateLogin;
    this.ivIAccept = ivIAccept;
    this.ivImage = ivImage;
    this.layoutIAccept = layoutIAccept;
    this.nsv = nsv;
    this.tvDescription = tvDescription;
    this.tvTNC = tvTNC;
    this.tvTitle = tvTitle;
    this.vGradient = vGradient;
    this.vLine = vLine;
  }

  @Nullable
  public OneLoginLoginIntroViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OneLoginLoginIntroViewModel vm);

  @Nullable
  public OneLoginLoginIntroTheme getOneLoginLoginIntroTheme() {
    return mOneLoginLoginIntroTheme;
  }

  public abstract void setOneLoginLoginIntroTheme(@Nullable OneLoginLoginIntroTheme oneLoginLoginIntroTheme);

  @NonNull
  public static FragmentOneLoginLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and, only when
    // attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end here with R.layout.fragment_one_login_login_intro; the deprecated
    // overloads just let the caller pass an explicit component.
    return ViewDataBinding.<FragmentOneLoginLoginIntroBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginLoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root view gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginLoginIntroBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_intro, null, false, component);
  }

  public static FragmentOneLoginLoginIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginLoginIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout id and casts the result to this type, so
    // the view passed in should be the root of fragment_one_login_login_intro.
    return (FragmentOneLoginLoginIntroBinding)bind(component, view, R.layout.fragment_one_login_login_intro);
  }
}
