/*
 * Abstract binding for the register-intro layout. It holds typed references to the layout's views
 * and two bindable variables, the view model and the theme, while a subclass supplies the setters.
 * The static inflate and bind methods all route into ViewDataBinding with the
 * fragment_one_login_register_intro layout id.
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
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroViewModel;
import com.valmera.projectsea.one_login.register.intro.model.OneLoginRegisterIntroTheme;

public abstract class FragmentOneLoginRegisterIntroBinding extends ViewDataBinding {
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
   * Returned by getVm and assigned by the subclass's setVm.
   */
  @Bindable
  protected OneLoginRegisterIntroViewModel mVm;

  /**
   * Returned by getOneLoginRegisterIntroTheme and assigned by the subclass setter.
   */
  @Bindable
  protected OneLoginRegisterIntroTheme mOneLoginRegisterIntroTheme;

  /**
   * _localFieldCount is passed to the base class to size its table of observed fields. The view
   * arguments are stored as given.
   */
  public FragmentOneLoginRegisterIntroBinding(Object _bindingComponent, View _root,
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

  /**
   * Declared abstract, so each subclass decides how storing a new view model affects rebinding.
   */
  public abstract void setVm(@Nullable OneLoginRegisterIntroViewModel vm);

  @Nullable
  public OneLoginRegisterIntroViewModel getVm() {
    return mVm;
  }

  public abstract void setOneLoginRegisterIntroTheme(
      @Nullable OneLoginRegisterIntroTheme oneLoginRegisterIntroTheme);

  @Nullable
  public OneLoginRegisterIntroTheme getOneLoginRegisterIntroTheme() {
    return mOneLoginRegisterIntroTheme;
  }

  @NonNull
  public static FragmentOneLoginRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginRegisterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the intro layout into root, attaching it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<FragmentOneLoginRegisterIntroBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentOneLoginRegisterIntroBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_intro, null, false, component);
  }

  public static FragmentOneLoginRegisterIntroBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the intro layout named by this id.
    return (FragmentOneLoginRegisterIntroBinding)bind(component, view, R.layout.fragment_one_login_register_intro);
  }
}
