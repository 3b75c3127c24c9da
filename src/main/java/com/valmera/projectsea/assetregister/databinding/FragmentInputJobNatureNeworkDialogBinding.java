/*
 * Exposes the views of the job nature input dialog: cancel and confirm buttons, the edit field,
 * error, message and title texts, and a divider. It also carries two bindable values, an
 * InputJobNatureDialogViewModel and a button theme. Inflation and binding go through the static
 * factories with layout fragment_input_job_nature_nework_dialog. The runtime supplies the concrete
 * subclass, whose setters schedule rebinding.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.viewmodel.InputJobNatureDialogViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;

public abstract class FragmentInputJobNatureNeworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Source of the confirm button's display LiveData and click listener in the subclass; when it is
   * null, the button gets a null model and a null listener.
   */
  @Bindable
  protected InputJobNatureDialogViewModel mVm;

  /**
   * Applied to btnConfirm only; btnCancel is a plain MaterialButton and is not themed through this
   * value.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot it uses to observe the view model's
   * button LiveData.
   */
  public FragmentInputJobNatureNeworkDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, OneAppButton btnConfirm, EditText edtText,
      TextView tvError, TextView tvMessage, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtText = edtText;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setVm(@Nullable InputJobNatureDialogViewModel vm);

  @Nullable
  public InputJobNatureDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Default-component overload; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentInputJobNatureNeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputJobNatureNeworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputJobNatureNeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputJobNatureNeworkDialogBinding>inflateInternal(inflater, R.layout.fragment_input_job_nature_nework_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInputJobNatureNeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputJobNatureNeworkDialogBinding>inflateInternal(inflater, R.layout.fragment_input_job_nature_nework_dialog, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentInputJobNatureNeworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputJobNatureNeworkDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInputJobNatureNeworkDialogBinding)bind(component, view, R.layout.fragment_input_job_nature_nework_dialog);
  }
}
