/*
 * Typed holder for the fragment_al_edit_finger_print_bottom_sheet layout. It holds seven view
 * references (two buttons, an edit text, two image views, a text view and a loading view) and four
 * bindable variables: the button theme, the edit-text theme, the loading model and the view model.
 * The constructor fixes the views once. The setters are abstract, so the concrete binding can
 * store each variable and refresh the views that read it. Instances come from inflate, which
 * builds the layout, or from bind, which wraps a view that already exists.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel;

public abstract class FragmentAlEditFingerPrintBottomSheetBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach each view directly but cannot replace it. Each is
   * marked non-null.
   */
  @NonNull
  public final MaterialButton btnDeleteFingerPrint;

  @NonNull
  public final OneAppButton btnUpdate;

  @NonNull
  public final OneAppEditText edtName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected backing fields read by the getters. Each one stays null until its setter runs.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALEditFingerPrintNameViewModel mVm;

  /**
   * The subclass must pass the views in exactly this order. ivClose and ivIndicator share the
   * ImageView type, so they are told apart only by their position.
   */
  public FragmentAlEditFingerPrintBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteFingerPrint, OneAppButton btnUpdate,
      OneAppEditText edtName, ImageView ivClose, ImageView ivIndicator, TextView tvTitle,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteFingerPrint = btnDeleteFingerPrint;
    this.btnUpdate = btnUpdate;
    this.edtName = edtName;
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * Abstract, so the concrete binding decides which views depend on each variable and marks them
   * for rebinding.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALEditFingerPrintNameViewModel vm);

  /**
   * Returns the stored view model as it is, with no check. It is null until setVm is called.
   */
  @Nullable
  public ALEditFingerPrintNameViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default binding component and produces a detached hierarchy.
   */
  @NonNull
  public static FragmentAlEditFingerPrintBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null root together with attachToRoot false means the views are built without a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlEditFingerPrintBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEditFingerPrintBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_edit_finger_print_bottom_sheet, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAlEditFingerPrintBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEditFingerPrintBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEditFingerPrintBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_edit_finger_print_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * The cast assumes that view was inflated from fragment_al_edit_finger_print_bottom_sheet.
   */
  public static FragmentAlEditFingerPrintBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEditFingerPrintBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlEditFingerPrintBottomSheetBinding)bind(component, view, R.layout.fragment_al_edit_finger_print_bottom_sheet);
  }
}
