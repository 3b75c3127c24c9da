/*
 * Declares the view fields and bindable variables for the layout
 * R.layout.fragment_al_artislock_pairing_enter_ble_key, plus static factories that inflate that
 * layout or bind a view already inflated from it. Each factory overload ends in inflateInternal or
 * bind with that layout id. Variable setters are abstract: the implementing subclass stores each
 * value in the protected field the matching getter returns and schedules a rebind.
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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel;

public abstract class FragmentAlArtislockPairingEnterBleKeyBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final OneAppEditText edtBleKey;

  @NonNull
  public final ImageView ivArtisLockEnterBleKeyIcon;

  @NonNull
  public final TextView tvArtisLockEnterBleKeyMessage;

  @NonNull
  public final TextView tvArtisLockEnterBleKeyTitle;

  /**
   * Protected so the subclass can read them while binding. Each getter returns whatever the last
   * setter stored, or null before any call.
   */
  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALArtisLockPairingEnterBleKeyViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments are
   * views already inflated from the layout, and each is assigned once to a final field.
   */
  public FragmentAlArtislockPairingEnterBleKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnNext, OneAppEditText edtBleKey,
      ImageView ivArtisLockEnterBleKeyIcon, TextView tvArtisLockEnterBleKeyMessage,
      TextView tvArtisLockEnterBleKeyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtBleKey = edtBleKey;
    this.ivArtisLockEnterBleKeyIcon = ivArtisLockEnterBleKeyIcon;
    this.tvArtisLockEnterBleKeyMessage = tvArtisLockEnterBleKeyMessage;
    this.tvArtisLockEnterBleKeyTitle = tvArtisLockEnterBleKeyTitle;
  }

  /**
   * Abstract because storing a new value must also mark it dirty and request a rebind, which the
   * subclass does.
   */
  public abstract void setEditTextThemeModel(@Nullable
      OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable ALArtisLockPairingEnterBleKeyViewModel vm);

  @Nullable
  public ALArtisLockPairingEnterBleKeyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlArtislockPairingEnterBleKeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlArtislockPairingEnterBleKeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingEnterBleKeyBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_enter_ble_key, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view is returned unattached.
   */
  @NonNull
  public static FragmentAlArtislockPairingEnterBleKeyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlArtislockPairingEnterBleKeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingEnterBleKeyBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_enter_ble_key, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * cast assumes the returned binding belongs to this layout.
   */
  public static FragmentAlArtislockPairingEnterBleKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingEnterBleKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlArtislockPairingEnterBleKeyBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_enter_ble_key);
  }
}
