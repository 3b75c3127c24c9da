/*
 * Holds the views of the email editing layout (a continue button, the email input, description and
 * error texts, a constraint layout and two plain views) and three bindable variables: the button
 * theme, the screen theme and the view model. A subclass implements the three setters; the getters
 * return what those setters last stored. The static inflate and bind methods hand the layout
 * resource fragment_edit_email_al to ViewDataBinding, which creates the concrete binding for it.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentEditEmailAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View viewSpace;

  /**
   * Written only by the subclass's setBtnThemeModel; getBtnThemeModel returns null until a value
   * has been set.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Holds the screen theme passed to setThemeModel; may be null.
   */
  @Bindable
  protected PersonalInfoThemeModel mThemeModel;

  /**
   * Holds the view model last given to setVm; null until set.
   */
  @Bindable
  protected EditEmailALViewModel mVm;

  /**
   * Assigns the seven views in parameter order, so a subclass must pass them in exactly this
   * sequence.
   */
  public FragmentEditEmailAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppButton btnContinue, ConstraintLayout clNumber, EditText edtEmail, TextView tvDesc,
      TextView tvError, View vEmpty, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clNumber = clNumber;
    this.edtEmail = edtEmail;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.vEmpty = vEmpty;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations store the button theme and schedule a rebind of the views that depend on it.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setThemeModel(@Nullable PersonalInfoThemeModel themeModel);

  @Nullable
  public PersonalInfoThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Accepts null, which a subclass can use to detach the view model from the layout.
   */
  public abstract void setVm(@Nullable EditEmailALViewModel vm);

  @Nullable
  public EditEmailALViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentEditEmailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailAlBinding>inflateInternal(inflater, R.layout.fragment_edit_email_al, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static FragmentEditEmailAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailAlBinding>inflateInternal(inflater, R.layout.fragment_edit_email_al, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_edit_email_al; the layout id lets the library pick
   * the binding for that layout.
   */
  public static FragmentEditEmailAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEmailAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditEmailAlBinding)bind(component, view, R.layout.fragment_edit_email_al);
  }
}
