/*
 * Declares the typed binding for the fingerprint reader layout: final references to its six views,
 * four bindable variables held in protected fields, and static entry points that inflate the
 * layout or bind a view that already exists. The setters are abstract, so a subclass decides how a
 * new value is stored and scheduled for binding, while the getters here return the stored fields.
 * The inflate and bind overloads without a component argument delegate to the ones that take one,
 * passing DataBindingUtil's default component.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.viewmodel.ALFingerPrintReaderViewModel;

public abstract class FragmentAlFingerPrintReaderBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnReadyScan;

  @NonNull
  public final ImageView ivScanFingerPrint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Bindable fields written by the subclass setters and read back by the getters below; each stays
   * null until its setter runs.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ALFingerPrintReaderViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the view arguments
   * come from the layout's bindings array and are stored unchanged.
   */
  public FragmentAlFingerPrintReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnReadyScan,
      ImageView ivScanFingerPrint, TextView tvDesc, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnReadyScan = btnReadyScan;
    this.ivScanFingerPrint = ivScanFingerPrint;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setVm(@Nullable ALFingerPrintReaderViewModel vm);

  @Nullable
  public ALFingerPrintReaderViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlFingerPrintReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlFingerPrintReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_al_finger_print_reader and returns the binding created for it;
    // root and attachToRoot are passed straight through.
    return ViewDataBinding.<FragmentAlFingerPrintReaderBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlFingerPrintReaderBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_reader, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAlFingerPrintReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlFingerPrintReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view's layout is of this type.
    return (FragmentAlFingerPrintReaderBinding)bind(component, view, R.layout.fragment_al_finger_print_reader);
  }
}
