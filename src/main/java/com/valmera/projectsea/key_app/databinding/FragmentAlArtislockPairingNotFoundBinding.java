/*
 * Typed view holder for the pairing "not found" layout, exposing its six views, a Guideline among
 * them, plus one bindable button theme. Each inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_al_artislock_pairing_not_found, which construct the concrete subclass and pass
 * the located views into this constructor. setBtnThemeModel is abstract so the subclass can mark
 * the theme dirty, while getBtnThemeModel returns the stored field.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlArtislockPairingNotFoundBinding extends ViewDataBinding {

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final Guideline guideline025;

  @NonNull
  public final ImageView ivArtisLockNotFound;

  @NonNull
  public final TextView tvArtisLockNotFoundMessage;

  @NonNull
  public final TextView tvArtisLockNotFoundTitle;

  @NonNull
  public final TextView tvArtisLockTroubleShoot;

  /**
   * Written by the subclass setter; null until a theme has been set.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes no LiveData or
   * observable fields.
   */
  public FragmentAlArtislockPairingNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton, Guideline guideline025,
      ImageView ivArtisLockNotFound, TextView tvArtisLockNotFoundMessage,
      TextView tvArtisLockNotFoundTitle, TextView tvArtisLockTroubleShoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline025 = guideline025;
    this.ivArtisLockNotFound = ivArtisLockNotFound;
    this.tvArtisLockNotFoundMessage = tvArtisLockNotFoundMessage;
    this.tvArtisLockNotFoundTitle = tvArtisLockNotFoundTitle;
    this.tvArtisLockTroubleShoot = tvArtisLockTroubleShoot;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Inflates with no parent, through the component overload with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentAlArtislockPairingNotFoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the real parent so the root's layout params resolve against it; attachToRoot true also
   * adds the view to root.
   */
  @NonNull
  public static FragmentAlArtislockPairingNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component, which may be null, goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingNotFoundBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_not_found, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingNotFoundBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_not_found, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_al_artislock_pairing_not_found; the cast relies on
   * that layout id.
   */
  public static FragmentAlArtislockPairingNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlArtislockPairingNotFoundBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_not_found);
  }
}
